/*
 * The base receives the event through its marker constructor, and metaData28 holds the same
 * reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant28 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData28;

    public MetaDataVariant28(ArticleAnalyticsEvent metaData28) {
        super(metaData28, null);
        this.metaData28 = metaData28;
    }

}
