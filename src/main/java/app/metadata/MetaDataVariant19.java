/*
 * Hands the event to the base with a null marker and also keeps it in metaData19.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant19 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData19;

    public MetaDataVariant19(ArticleAnalyticsEvent metaData19) {
        super(metaData19, null);
        this.metaData19 = metaData19;
    }

}
