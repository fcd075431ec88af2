/*
 * Stores the given event in the inherited metaData and again in metaData10, one shared reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant10 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData10;

    public MetaDataVariant10(ArticleAnalyticsEvent metaData10) {
        super(metaData10, null);
        this.metaData10 = metaData10;
    }

}
