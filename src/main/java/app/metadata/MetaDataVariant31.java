/*
 * The event reaches the base through its marker constructor, and metaData31 keeps that same
 * object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant31 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData31;

    public MetaDataVariant31(ArticleAnalyticsEvent metaData31) {
        super(metaData31, null);
        this.metaData31 = metaData31;
    }
}
