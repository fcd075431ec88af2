/*
 * Passes its event to the base through the marker constructor and keeps the same reference in
 * metaData01.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant01 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData01;

    public MetaDataVariant01(ArticleAnalyticsEvent metaData01) {
        super(metaData01, null);
        this.metaData01 = metaData01;
    }

}
