/*
 * Sets metaData16 and the inherited metaData from the same argument, and both are final.
 * getMetaData16 therefore always returns what getMetaData() returns.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant16 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData16;

    public MetaDataVariant16(ArticleAnalyticsEvent metaData16) {
        super(metaData16, null);
        this.metaData16 = metaData16;
    }

    public final ArticleAnalyticsEvent getMetaData16() {
        return metaData16;
    }
}
