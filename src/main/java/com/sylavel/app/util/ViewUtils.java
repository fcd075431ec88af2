package com.sylavel.app.util;

import android.content.Context;
import android.util.TypedValue;

public class ViewUtils {

    /** The given length in density-independent pixels, in pixels of this screen. */
    public static float dipToPixels(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
