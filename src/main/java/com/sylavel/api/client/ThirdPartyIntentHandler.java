/*
 * Tells whether an app is installed by asking the package manager for its package info: an answer
 * means installed, NameNotFoundException means not.
 */
package com.sylavel.api.client;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks which social apps are on the device.
 */
public final class ThirdPartyIntentHandler {

    /**
     * Private, as the class has only static members.
     */
    private ThirdPartyIntentHandler() {
    }

    public static boolean isSocialNetworkInstalled(Context context, ThirdPartyApplication application) {
        try {
            context.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
