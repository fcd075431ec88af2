/*
 * Stand-in for the Adobe VideoHeartbeat SDK's heartbeat plugin (not served): the delegate that
 * the plugin tells of its errors. It sends nothing, so it tells of none.
 */
package com.adobe.primetime.va.plugins.ah;

import com.adobe.primetime.va.ErrorInfo;

public abstract class AdobeHeartbeatPluginDelegate {

    public void onError(ErrorInfo errorInfo) {
    }
}
