/*
 * The base receives the event through its marker constructor, and metaData13 holds the same
 * reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant13 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData13;

    public MetaDataVariant13(ArticleAnalyticsEvent metaData13) {
        super(metaData13, null);
        this.metaData13 = metaData13;
    }

}
