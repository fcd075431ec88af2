package com.sylavel.api.client.util;

import android.view.View;

/**
 * View helpers of the edition layouts.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /** A new view id that no view under parent has yet. */
    public static int generateViewID(View parent) {
        int id;
        do {
            id = View.generateViewId();
        } while (parent != null && parent.findViewById(id) != null);
        return id;
    }

    /** Whether an image of this size is taller than wide. */
    public static boolean isPortrait(int width, int height) {
        return height > width;
    }
}
