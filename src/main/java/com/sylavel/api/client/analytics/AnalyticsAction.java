package com.sylavel.api.client.analytics;

/**
 * The user actions that are reported; the description follows the event prefix in the report.
 */
public enum AnalyticsAction {
    NOTIFICATION("notification");

    public final String description;

    AnalyticsAction(String description) {
        this.description = description;
    }
}
