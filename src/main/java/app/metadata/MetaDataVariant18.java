/*
 * Stores its event in the inherited field and again in metaData18, one shared reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant18 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData18;

    public MetaDataVariant18(ArticleAnalyticsEvent metaData18) {
        super(metaData18, null);
        this.metaData18 = metaData18;
    }
}
