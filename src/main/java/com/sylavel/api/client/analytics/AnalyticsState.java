package com.sylavel.api.client.analytics;

/**
 * The screens and states that are reported as page views.
 */
public enum AnalyticsState {
    ARTICLE_VIEW,
    SECTION_CHANGE,
    MEDIA_BUCKET,
    ADVERTISEMENT,
    CATALOG_OPENED,
    INFORMATION,
    LOGIN,
    SUBSCRIBE,
    INSTALL_REFERRER
}
