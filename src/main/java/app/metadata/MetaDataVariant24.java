/*
 * The event goes to the base through the marker constructor, and metaData24 keeps that same
 * object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant24 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData24;

    public MetaDataVariant24(ArticleAnalyticsEvent metaData24) {
        super(metaData24, null);
        this.metaData24 = metaData24;
    }

}
