/*
 * Stand-in for the Adobe Mobile SDK (com.adobe.mobile, not served): its configuration calls. It
 * keeps the context it is given and whether lifecycle data is being collected; it sends nothing.
 */
package com.adobe.mobile;

import android.content.Context;

public final class Config {
    private static Context context;
    private static boolean debugLogging;
    private static boolean collectingLifecycleData;

    private Config() {
    }

    public static void setContext(Context context) {
        Config.context = context;
    }

    public static void setDebugLogging(Boolean debugLogging) {
        Config.debugLogging = debugLogging;
    }

    public static void collectLifecycleData() {
        collectingLifecycleData = true;
    }

    public static void pauseCollectingLifecycleData() {
        collectingLifecycleData = false;
    }
}
