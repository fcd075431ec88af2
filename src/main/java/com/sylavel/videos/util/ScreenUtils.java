/*
 * Returns the usable screen height in pixels, choosing a method by what the context offers and by
 * the platform level.
 */
package com.sylavel.videos.util;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public abstract class ScreenUtils {

    public static final int getScreenHeight(Context context) {
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        // Without a WindowManager from the context, the display metrics of the resources are used.
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            Rect bounds = windowMetrics.getBounds();
            // Insets are taken ignoring visibility, so hidden bars are still subtracted. A 2400 px
            // window with 100 px top and 60 px bottom insets gives 2240, and a negative result
            // becomes 0.
            return kotlin.ranges.RangesKt.coerceAtLeast(bounds.height() - insets.top - insets.bottom, 0);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
