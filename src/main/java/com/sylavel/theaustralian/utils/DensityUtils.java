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

    /** A toast of the string given, for the duration given (Toast's LENGTH_SHORT or LENGTH_LONG). */
    public static void showToast(int resId, Context context, int duration) {
        android.widget.Toast.makeText(context, resId, duration).show();
    }
}
