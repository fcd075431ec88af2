/*
 * Static helpers that resolve the manifest's launcher activity, read or click what a view tree
 * shows, and draw a window to a PNG. texts, click and described walk views depth first and skip
 * any view that is not VISIBLE together with its whole subtree. At a Compose root they first
 * measure and lay out, then read the semantics tree: the unmerged tree for texts, the merged one
 * for clicks. Clicks call a node's OnClick action directly rather than dispatching touch events.
 */
package com.sylavel.theaustralian.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers of the start command and the tests: the manifest's launcher, a screen's texts and picture. */
public final class Screens {
    /**
     * Only static helpers; no instances.
     */
    private Screens() {}

    /** The launcher activity that the manifest declares, as the package manager resolves it. */
    public static Intent launcherIntent(Context context) {
        // setPackage limits resolution to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        // Null when the manifest declares no launcher activity, so callers must check.
        if (info == null || info.activityInfo == null) {
            return null;
        }
        // setClassName makes the intent explicit and returns the same intent object.
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Visible texts of a window: TextViews and the text semantics of Compose roots. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Both INVISIBLE and GONE prune the view and all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are left out, so the list holds only texts a user could read.
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof RootForTest) {
            // Robolectric draws no frames, and Compose measures a changed lazy list only as it
            // draws: lay the root out first, as a frame would.
            ((RootForTest) v).measureAndLayoutForTest();
            // The unmerged tree lists each nested node's text on its own, even where Compose would
            // merge them under one clickable parent.
            semantics(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static void semantics(SemanticsNode node, List<String> out) {
        for (Map.Entry<?, ?> e : node.getConfig()) {
            String key = ((SemanticsPropertyKey<?>) e.getKey()).getName();
            // Content descriptions are collected too, so the labels of icons appear among the
            // texts.
            if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription")) {
                Object value = e.getValue();
                // Text semantics hold a list of strings; each entry is added separately in order.
                if (value instanceof List) {
                    for (Object o : (List<?>) value) {
                        out.add(String.valueOf(o));
                    }
                } else if (value != null) {
                    out.add(String.valueOf(value));
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            semantics(child, out);
        }
    }

    /**
     * Clicks what a user would click to reach the given text: the first Compose node (merged tree)
     * whose text equals it and that has a click action, or a clickable TextView. False if none.
     */
    public static boolean click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters, so styled text matches its plain string; a matching
        // TextView that is not clickable falls through to the checks below.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isClickable()) {
            return root.performClick();
        }
        if (root instanceof RootForTest) {
            ((RootForTest) root).measureAndLayoutForTest();
        }
        // In the merged tree a clickable node carries the texts of its descendants, so a label and
        // its button's click action meet on one node.
        if (root instanceof RootForTest && clickNode(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The first match in child order wins and the search stops there.
                if (click(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean clickNode(SemanticsNode node, String text) {
        Object onClick = null;
        boolean hasText = false;
        for (Map.Entry<?, ?> e : node.getConfig()) {
            String key = ((SemanticsPropertyKey<?>) e.getKey()).getName();
            if (key.equals("OnClick")) {
                onClick = e.getValue();
            } else if (key.equals("Text") && e.getValue() instanceof List) {
                for (Object o : (List<?>) e.getValue()) {
                    // Any one of the node's text entries equal to the wanted text is enough.
                    hasText |= text.equals(String.valueOf(o));
                }
            }
        }
        // Text and click action must sit on the same node; a node without both is passed over and
        // its children are still searched.
        if (hasText && onClick instanceof AccessibilityAction) {
            Object action = ((AccessibilityAction<?>) onClick).getAction();
            if (action instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) action).invoke();
                return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (clickNode(child, text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The click actions of the Compose nodes (merged tree) that a content description names, in tree
     * order: icons without text ("" for one described as nothing).
     */
    public static List<Runnable> described(View root, String description) {
        List<Runnable> out = new ArrayList<>();
        // An invisible root yields an empty list without looking at its children.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof RootForTest) {
            ((RootForTest) root).measureAndLayoutForTest();
            described(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), description, out);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children's matches are appended after the root's own, keeping tree order.
                out.addAll(described(((ViewGroup) root).getChildAt(i), description));
            }
        }
        return out;
    }

    private static void described(SemanticsNode node, String description, List<Runnable> out) {
        Object onClick = null;
        boolean named = false;
        for (Map.Entry<?, ?> e : node.getConfig()) {
            String key = ((SemanticsPropertyKey<?>) e.getKey()).getName();
            if (key.equals("OnClick")) {
                onClick = e.getValue();
            } else if (key.equals("ContentDescription") && e.getValue() instanceof List) {
                // contains compares the whole entry, so an empty description matches only a node
                // described as the empty string.
                named = ((List<?>) e.getValue()).contains(description);
            }
        }
        if (named && onClick instanceof AccessibilityAction) {
            Object action = ((AccessibilityAction<?>) onClick).getAction();
            // The action is captured now and run only when the caller invokes the Runnable.
            out.add(() -> ((kotlin.jvm.functions.Function0<?>) action).invoke());
        }
        for (SemanticsNode child : node.getChildren()) {
            described(child, description, out);
        }
    }

    /** Draws the activity's decor view into a PNG (needs @GraphicsMode(NATIVE)). */
    public static File png(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Before layout the decor is 0 wide or high; Math.max keeps the bitmap at least 1 by 1,
        // since createBitmap rejects zero sizes.
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates any missing parent folders before the file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }
}
