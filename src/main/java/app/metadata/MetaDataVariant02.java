/*
 * Stores one event in both the inherited metaData and metaData02. getMetaData02 returns that
 * reference, so it always matches getMetaData().
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant02 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData02;

    public MetaDataVariant02(ArticleAnalyticsEvent metaData02) {
        super(metaData02, null);
        this.metaData02 = metaData02;
    }

    public final ArticleAnalyticsEvent getMetaData02() {
        return this.metaData02;
    }

}
