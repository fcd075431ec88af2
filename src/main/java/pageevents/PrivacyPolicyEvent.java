/*
 * A final TrackingEvent subtype whose only state is the ArticleAnalyticsEvent metadata held by the
 * base class.
 */
package pageevents;

import analytics.ArticleAnalyticsEvent;

import av.TrackingEvent;

public final class PrivacyPolicyEvent extends TrackingEvent {

    public PrivacyPolicyEvent(ArticleAnalyticsEvent metadata) {
        super(metadata);
    }

    @Override
    public String toString() {
        return "PrivacyPolicyEvent(metadata=" + this.metadata + ")";
    }
}
