package selritia.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import analytics.ArticleAnalyticsEvent;

/**
 * Base for events carrying one ArticleAnalyticsEvent; subclasses keep their own same-named field,
 * which hides this one.
 */
public abstract class MetadataEvent {

    public final ArticleAnalyticsEvent metadata;

    public MetadataEvent(ArticleAnalyticsEvent metadata) {
        this.metadata = metadata;
    }

    // Overload taking a constructor marker; the subclasses call this one
    public MetadataEvent(ArticleAnalyticsEvent metadata, DefaultConstructorMarker marker) {
        this(metadata);
    }
}
