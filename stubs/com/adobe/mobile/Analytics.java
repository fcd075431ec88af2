/*
 * Stand-in for the Adobe Mobile SDK (com.adobe.mobile, not served): tracked actions and states
 * go to the debug log; nothing is sent.
 */
package com.adobe.mobile;

import android.util.Log;

import java.util.Map;

public final class Analytics {

    private Analytics() {
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
        Log.d("AdobeMobile", "action " + action + " " + contextData);
    }

    public static void trackState(String state, Map<String, Object> contextData) {
        Log.d("AdobeMobile", "state " + state + " " + contextData);
    }
}
