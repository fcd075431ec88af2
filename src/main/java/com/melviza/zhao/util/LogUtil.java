package com.melviza.zhao.util;

import android.util.Log;

/**
 * Util method for logging information
 */

public class LogUtil {
    /**
     * Public and mutable: setting it to false from anywhere silences every log call.
     */
    public static boolean debug = true;

    public static long startTime = 0;

    /**
     * Method to log information using {@link Log#i(String, String)}
     *
     * @param tag    information identifier
     * @param object any object wrapper
     * @param <T>    type of the logged object
     */
    public static <T> void log(String tag, T object) {
        if (debug) {
            // String concatenation turns a null object into "null".
            Log.i(tag, "log: " + object);
        }
    }

}
