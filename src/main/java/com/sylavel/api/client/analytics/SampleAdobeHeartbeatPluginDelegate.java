package com.sylavel.api.client.analytics;

import android.util.Log;

import com.adobe.primetime.va.ErrorInfo;
import com.adobe.primetime.va.plugins.ah.AdobeHeartbeatPluginDelegate;

/**
 * This sample class implements the {@link AdobeHeartbeatPluginDelegate} so it can listen
 * to error callbacks.
 */
public class SampleAdobeHeartbeatPluginDelegate extends AdobeHeartbeatPluginDelegate {
    /**
     * Same tag prefix as the other delegates, followed by this class name.
     */
    private static final String logTag = "[HeartbeatSample]::" + SampleAdobeHeartbeatPluginDelegate.class.getSimpleName();

    @Override
    public void onError(final ErrorInfo anInfo) {
        // Heartbeat plugin errors are only logged at debug level and otherwise dropped.
        Log.d(logTag, "ERROR: " + anInfo.getMessage() + " | " + anInfo.getDetails());
    }
}
