/*
 * Stand-in for the reader vendor's utilities library (com.sollario.utilities.ThreadUtils), which no
 * registry serves: warns in debug builds when work meant for a background thread runs on the UI thread.
 */
package com.sollario.utilities;

import android.os.Looper;
import android.util.Log;

public class ThreadUtils {
    public static void checkForUiThread() {
        if (Consts.isDebug && Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("ThreadUtils", "running on the UI thread", new Throwable());
        }
    }
}
