package com.sylavel.app.util;

import android.os.Build;

public class Utils {

    public static boolean hasJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Writes a short hex colour such as "#f0a" in its full form "#ff00aa"; other values are
     * returned as given.
     */
    public static String convertShortHexColourToFull(String colour) {
        if (colour == null || !colour.matches("#[0-9a-fA-F]{3}")) {
            return colour;
        }
        StringBuilder full = new StringBuilder("#");
        for (int i = 1; i < 4; i++) {
            full.append(colour.charAt(i)).append(colour.charAt(i));
        }
        return full.toString();
    }
}
