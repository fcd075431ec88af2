/*
 * Stand-in for the Nielsen App SDK's foreground and background hooks
 * (com.nielsen.app.sdk.AppLaunchMeasurementManager), for theaustralian's NielsenEngine. The Nielsen
 * SDK is not served by any registry here: these calls measure and send nothing.
 */
package com.nielsen.app.sdk;

import android.content.Context;

public final class AppLaunchMeasurementManager {
    private AppLaunchMeasurementManager() {
    }

    public static void appInForeground(Context context) {
    }

    public static void appInBackground(Context context) {
    }
}
