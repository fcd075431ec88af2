/*
 * Holds one event in the inherited metaData and again in metaData30, always the same reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant30 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData30;

    public MetaDataVariant30(ArticleAnalyticsEvent metaData30) {
        super(metaData30, null);
        this.metaData30 = metaData30;
    }

}
