/*
 * A final TrackingEvent that hands its ArticleAnalyticsEvent metadata to the base class and shows
 * it in toString.
 */
package pageevents;

import analytics.ArticleAnalyticsEvent;

import av.TrackingEvent;

public final class NotificationSettingsEvent extends TrackingEvent {

    public NotificationSettingsEvent(ArticleAnalyticsEvent metadata) {
        super(metadata);
    }

    @Override
    public String toString() {
        return "NotificationSettingsEvent(metadata=" + this.metadata + ")";
    }
}
