package com.sylavel.theaustralian.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Density-independent pixels to screen pixels.
 */
public class DensityUtils {
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Integer dp, Context context) {
        return dpToPx(dp.floatValue(), context);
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
