/*
 * Abstract base that keeps one ArticleAnalyticsEvent in a final field set at construction. The
 * two-argument constructor ignores its marker and delegates to the one-argument form.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MetaDataHolder {
    public final ArticleAnalyticsEvent metaData;

    public MetaDataHolder(ArticleAnalyticsEvent metadata, DefaultConstructorMarker marker) {
        this(metadata);
    }

    public MetaDataHolder(ArticleAnalyticsEvent metadata) {
        this.metaData = metadata;
    }

    public final ArticleAnalyticsEvent getMetaData() {
        return metaData;
    }
}
