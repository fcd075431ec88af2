package com.sylavel.theaustralian.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Density-independent pixels to screen pixels.
 */
public class DensityUtils {
    /** The installed app's version name, or "" when the package manager does not know it. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * After the settings' proof date changes: the app starts again from its launcher screen, in a
     * new task, so its screens load for the new date.
     */
    public static void onProofDateChanged(android.app.Activity activity) {
        if (activity == null) {
            return;
        }
        android.content.Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Integer dp, Context context) {
        return dpToPx(dp.floatValue(), context);
    }

    /**
     * A short toast of the message in the given layout (its {@code textview} shows the message); with
     * no layout (0, as the launcher passes) the plain toast.
     */
    public static void showToast(String message, Context context, int layout) {
        if (layout == 0) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        android.view.View view = android.view.LayoutInflater.from(context).inflate(layout, null);
        android.widget.TextView text = view.findViewById(com.sylavel.theaustralian.R.id.textview);
        if (text != null) {
            text.setText(message);
        }
        android.widget.Toast toast = new android.widget.Toast(context);
        toast.setView(view);
        toast.setDuration(android.widget.Toast.LENGTH_SHORT);
        toast.show();
    }

    /** A plain toast. */
    public static void showToast(String message, Context context) {
        showToast(message, context, 0);
    }

    public static void showToast(int message, Context context, int layout) {
        showToast(context.getString(message), context, layout);
    }

    /**
     * A link as it reads unescaped ("%2F" gives "/"); one that is not validly escaped is kept as given.
     */
    public static String decodeUrl(String url) {
        try {
            return java.net.URLDecoder.decode(url, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return url;
        }
    }
}
