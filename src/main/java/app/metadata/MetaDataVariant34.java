/*
 * Sets metaData34 and the inherited metaData from one argument, and both are final. getMetaData34
 * therefore always returns what getMetaData() returns.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant34  extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData34;

    public MetaDataVariant34(ArticleAnalyticsEvent metaData34) {
        super(metaData34, null);
        this.metaData34 = metaData34;
    }

    public final ArticleAnalyticsEvent getMetaData34() {
        return this.metaData34;
    }

}
