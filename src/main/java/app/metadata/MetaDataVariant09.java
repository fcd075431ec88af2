/*
 * The event goes to the base through the marker constructor, and metaData09 keeps that same
 * object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant09 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData09;

    public MetaDataVariant09(ArticleAnalyticsEvent metaData09) {
        super(metaData09, null);
        this.metaData09 = metaData09;
    }

}
