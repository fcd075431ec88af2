// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.logging;

/** The SDK's logger: hands on to android.util.Log. */
public final class Log {
    private Log() {
    }

    public static int d(String tag, String message) {
        return android.util.Log.d(tag, message);
    }

    public static int i(String tag, String message) {
        return android.util.Log.i(tag, message);
    }

    public static int w(String tag, String message) {
        return android.util.Log.w(tag, message);
    }

    public static int e(String tag, String message, Throwable error) {
        return e(tag, message);
    }

    public static int e(String tag, String message) {
        return android.util.Log.e(tag, message);
    }

    public static int v(String tag, String message) {
        return android.util.Log.v(tag, message);
    }
}
