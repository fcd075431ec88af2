/*
 * Both metaData06 and the inherited metaData are final and set from one argument. getMetaData06
 * therefore returns exactly what getMetaData() returns.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant06 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData06;

    public MetaDataVariant06(ArticleAnalyticsEvent metaData06) {
        super(metaData06, null);
        this.metaData06 = metaData06;
    }

    public final ArticleAnalyticsEvent getMetaData06() {
        return metaData06;
    }
}
