/*
 * Stand-in for the ChartBeat Android SDK's static Tracker (page views, sections, authors). The
 * ChartBeat SDK is not served by any registry here; this stand-in records and sends nothing.
 */
package com.chartbeat.androidsdk;

import android.content.Context;

public final class Tracker {
    public static boolean DEBUG_MODE = false;

    private Tracker() {
    }

    public static void setupTracker(String accountId, String siteId, Context context) {
    }

    public static void trackView(Context context, String viewId, String viewTitle) {
    }

    public static void setSections(String sections) {
    }

    public static void setAuthors(String authors) {
    }
}
