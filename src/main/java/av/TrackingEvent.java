package av;

import analytics.ArticleAnalyticsEvent;

/**
 * Base for the events handed to MediaEventSink.onEvent; each carries one ArticleAnalyticsEvent.
 */
public abstract class TrackingEvent {

    public final ArticleAnalyticsEvent metadata;

    public TrackingEvent(ArticleAnalyticsEvent metadata) {
        this.metadata = metadata;
    }

    public final ArticleAnalyticsEvent getMetadata() {
        return this.metadata;
    }
}
