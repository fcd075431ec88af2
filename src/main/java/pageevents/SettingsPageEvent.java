/*
 * A final TrackingEvent that stores nothing itself: the base class keeps the metadata, and
 * toString prints it.
 */
package pageevents;

import analytics.ArticleAnalyticsEvent;

import av.TrackingEvent;

public final class SettingsPageEvent extends TrackingEvent {

    public SettingsPageEvent(ArticleAnalyticsEvent metadata) {
        super(metadata);
    }

    @Override
    public String toString() {
        return "SettingsPageEvent(metadata=" + this.metadata + ")";
    }
}
