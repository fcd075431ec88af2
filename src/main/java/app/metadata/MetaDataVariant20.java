/*
 * Keeps one event twice: once in the inherited metaData and once in metaData20, the same object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant20 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData20;

    public MetaDataVariant20(ArticleAnalyticsEvent metaData20) {
        super(metaData20, null);
        this.metaData20 = metaData20;
    }

}
