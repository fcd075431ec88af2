/*
 * Hands the event to the base constructor with a null marker and also keeps it in metaData03.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant03 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData03;

    public MetaDataVariant03(ArticleAnalyticsEvent metaData03) {
        super(metaData03, null);
        this.metaData03 = metaData03;
    }

}
