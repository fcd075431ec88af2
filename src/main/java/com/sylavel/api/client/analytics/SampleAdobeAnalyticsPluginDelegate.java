package com.sylavel.api.client.analytics;

import android.util.Log;

import com.adobe.primetime.va.ErrorInfo;
import com.adobe.primetime.va.plugins.aa.AdobeAnalyticsPluginDelegate;

/**
 * This sample class implements the AdobeAnalyticsPluginDelegate so it can listen
 * to error callbacks.
 */
public class SampleAdobeAnalyticsPluginDelegate extends AdobeAnalyticsPluginDelegate {
    /**
     * The tag prefix groups all heartbeat delegate messages in the debug log.
     */
    private static final String logTag = "[HeartbeatSample]::" + SampleAdobeAnalyticsPluginDelegate.class.getSimpleName();

    @Override
    public void onError(final ErrorInfo anInfo) {
        // Errors are only written to the debug log. Nothing is retried or reported onward.
        Log.d(logTag, "ERROR: " + anInfo.getMessage() + " | " + anInfo.getDetails());
    }
}
