/*
 * Compares the device's API level with fixed version codes; each check is true on that release and
 * on every later one.
 */
package com.sylavel.api.client.util;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class Software {

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean hasKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
