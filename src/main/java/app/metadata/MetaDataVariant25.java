/*
 * Stores the given event in the inherited metaData and again in metaData25, one shared reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant25 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData25;

    public MetaDataVariant25(ArticleAnalyticsEvent metaData25) {
        super(metaData25, null);
        this.metaData25 = metaData25;
    }
}
