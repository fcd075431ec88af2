package com.sylavel.api.client.analytics;

import android.util.Log;

import com.adobe.primetime.va.ErrorInfo;
import com.adobe.primetime.va.HeartbeatDelegate;

/**
 * This sample class implements the HeartbeatDelegate so it can listen
 * to error callbacks.
 */
public class SampleHeartbeatDelegate extends HeartbeatDelegate {
    /**
     * The tag prefix matches the other heartbeat delegates for log filtering.
     */
    private static final String logTag = "[HeartbeatSample]::" + SampleHeartbeatDelegate.class.getSimpleName();

    @Override
    public void onError(final ErrorInfo anInfo) {
        // Errors are logged at debug level only. Tracking continues unaffected here.
        Log.d(logTag, "ERROR: " + anInfo.getMessage() + " | " + anInfo.getDetails());
    }
}
