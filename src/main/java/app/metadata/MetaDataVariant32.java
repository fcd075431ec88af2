/*
 * Stores its event in the inherited field and again in metaData32, one shared reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant32 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData32;

    public MetaDataVariant32(ArticleAnalyticsEvent metaData32) {
        super(metaData32, null);
        this.metaData32 = metaData32;
    }

}
