/*
 * Stand-in for the Adobe Streaming Media for Edge Network tracker (MediaTracker). The Adobe SDK
 * is not served by any registry here; every call is dropped.
 */
package com.adobe.marketing.mobile.edge.media;

import java.util.Map;

public class MediaTracker {
    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
    }

    public void trackPlay() {
    }

    public void trackPause() {
    }

    public void trackComplete() {
    }

    public void trackSessionEnd() {
    }

    public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> contextData) {
    }

    public void updateCurrentPlayhead(int time) {
    }
}
