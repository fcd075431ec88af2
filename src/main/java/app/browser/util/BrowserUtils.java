/*
 * Context and Compose helpers. They find which package handles browsable https links and walk a
 * Context's wrapper chain to its Activity. They also check whether a lazy list has scrolled to its
 * end and whether the window width class is anything other than compact. The methods share no
 * state and can be called in any order.
 */
package app.browser.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.ComposeBridge;

public abstract class BrowserUtils {
    public static final String findDefaultBrowserPackage(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent action = new Intent().setAction("android.intent.action.VIEW");
        Intent addCategory = action.addCategory("android.intent.category.BROWSABLE");
        // The query is keyed only on the https scheme, with an empty host and no fragment, so it
        // is not tied to one site.
        Intent data = addCategory.setData(Uri.fromParts("https", "", null));
        Intrinsics.checkNotNullExpressionValue(data, "setData(...)");
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(data, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        Iterator it = queryIntentActivities.iterator();
        Object next;
        // Stops at the first entry whose isDefault flag is set; if no entry has it, next ends as
        // null.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ResolveInfo) next).isDefault) {
                break;
            }
        }
        ResolveInfo resolveInfo = (ResolveInfo) next;
        // Without a default handler, fall back to the first matching activity
        if (resolveInfo == null) {
            resolveInfo = CollectionsKt.firstOrNull(queryIntentActivities);
        }
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            // Null comes back both when no activity matches at all and when the chosen entry has
            // no activityInfo.
            return activityInfo != null ? activityInfo.packageName : null;
        }
        return null;
    }

    public static final Activity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Unwraps ContextWrapper layers via getBaseContext until one is an Activity; reaching a
        // context that is not a wrapper throws, so callers need a context rooted in an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            context = baseContext;
        }
        throw new IllegalStateException("no activity");
    }

    // True when the last visible item is not the first item and sits offsetFromEnd positions before the total count
    public static final boolean isLastItem(LazyListState lazyListState, int offsetFromEnd) {
        Intrinsics.checkNotNullParameter(lazyListState, "<this>");
        LazyListItemInfo lazyListItemInfo = CollectionsKt.lastOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
        // An empty visible list gives false, as does a last visible item at index 0. Example: 20
        // items with offset 1 gives true at index 19 and false at 18. A one-item list can never
        // report true, and neither can offset 0, since indices stay below the total.
        return (lazyListItemInfo == null || lazyListItemInfo.getIndex() != 0) && lazyListItemInfo != null && lazyListItemInfo.getIndex() == lazyListState.getLayoutInfo().getTotalItemsCount() - offsetFromEnd;
    }

    // Default-argument bridge: offsetFromEnd defaults to 1
    public static boolean isLastItem$default(LazyListState lazyListState, int offsetFromEnd, int mask, Object obj) {
        // Only bit 0 of mask is read, and obj is unused.
        if ((mask & 1) != 0) {
            offsetFromEnd = 1;
        }
        return isLastItem(lazyListState, offsetFromEnd);
    }

    public static final boolean isNotDefaultDisplay(WindowSizeClass displayProvider) {
        Intrinsics.checkNotNullParameter(displayProvider, "<this>");
        // True whenever the window's width size class differs from the compact class, as compared
        // through ComposeBridge.
        return !ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(displayProvider), ComposeBridge.widthCompact());
    }
}
