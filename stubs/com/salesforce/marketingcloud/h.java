// Stand-in for the Marketing Cloud push SDK's logger (not served by any registry), under the
// shortened name the code gives it: only what the app calls.
package com.salesforce.marketingcloud;

import android.util.Log;

public final class h {
    private h() {}

    /** The log tag of a class. */
    public static String a(Class<?> c) {
        return "~$" + c.getSimpleName();
    }

    /** Logs an error. */
    public static void e(String tag, Throwable t, String message) {
        Log.e(tag, message, t);
    }
}
