// Stand-in for the PDF renderer SDK's analytics hand-off (a renderer; no registry serves it):
// only what the app calls. No analytics handler is set, so events go nowhere.
package com.soldebex.pdf.utils;

import java.util.Map;

public class AnalyticsHandlerAdapter {
    private static final AnalyticsHandlerAdapter INSTANCE = new AnalyticsHandlerAdapter();

    public static AnalyticsHandlerAdapter getInstance() {
        return INSTANCE;
    }

    public void sendEvent(int eventCode, Map<String, String> params) {
    }

    public void sendTimedEvent(int eventCode, Map<String, String> params) {
    }

    public void endTimedEvent(int eventCode) {
    }
}
