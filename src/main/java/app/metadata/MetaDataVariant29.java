/*
 * Passes the event to the base constructor with a null marker and stores it in metaData29.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant29 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData29;

    public MetaDataVariant29(ArticleAnalyticsEvent metaData29) {
        super(metaData29, null);
        this.metaData29 = metaData29;
    }

}
