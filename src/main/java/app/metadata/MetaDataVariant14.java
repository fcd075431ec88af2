/*
 * Passes the event to the base constructor with a null marker and stores it in metaData14.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant14 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData14;

    public MetaDataVariant14(ArticleAnalyticsEvent metaData14) {
        super(metaData14, null);
        this.metaData14 = metaData14;
    }

}
