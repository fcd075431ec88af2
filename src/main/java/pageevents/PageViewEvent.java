/*
 * A final TrackingEvent that passes its ArticleAnalyticsEvent metadata to the base class; toString
 * prints that metadata.
 */
package pageevents;

import analytics.ArticleAnalyticsEvent;

import av.TrackingEvent;

public final class PageViewEvent extends TrackingEvent {

    public PageViewEvent(ArticleAnalyticsEvent metadata) {
        super(metadata);
    }

    @Override
    public String toString() {
        return "PageViewEvent(metadata=" + this.metadata + ")";
    }
}
