package com.sylavel.api.client.analytics;

/**
 * The screens and states that are reported as page views.
 */
public enum AnalyticsState {
    ARTICLE_VIEW("story"),
    SECTION_CHANGE("index"),
    MEDIA_BUCKET("gallery"),
    ADVERTISEMENT("advertisement"),
    CATALOG_OPENED("start screen"),
    INFORMATION("information"),
    LOGIN("login"),
    SUBSCRIBE("subscribe"),
    INSTALL_REFERRER("install referrer");

    /** The state's name in the reports (the app section that the catalog sets). */
    public final String description;

    AnalyticsState(String description) {
        this.description = description;
    }
}
