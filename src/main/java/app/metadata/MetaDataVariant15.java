/*
 * Holds one event in the inherited metaData and again in metaData15, always the same reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant15 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData15;

    public MetaDataVariant15(ArticleAnalyticsEvent metaData15) {
        super(metaData15, null);
        this.metaData15 = metaData15;
    }

}
