/*
 * Stand-in for the Adobe VideoHeartbeat SDK's Adobe Analytics plugin (not served): the delegate
 * that the plugin tells of its errors. It sends nothing, so it tells of none.
 */
package com.adobe.primetime.va.plugins.aa;

import com.adobe.primetime.va.ErrorInfo;

public abstract class AdobeAnalyticsPluginDelegate {

    public void onError(ErrorInfo errorInfo) {
    }
}
