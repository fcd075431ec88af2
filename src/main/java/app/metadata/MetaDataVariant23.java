/*
 * Holds one event in the inherited field and again in metaData23, always the same reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant23 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData23;

    public MetaDataVariant23(ArticleAnalyticsEvent metaData23) {
        super(metaData23, null);
        this.metaData23 = metaData23;
    }

}
