/*
 * Hands its event to the base with a null marker and also keeps it in metaData11.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant11 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData11;

    public MetaDataVariant11(ArticleAnalyticsEvent metaData11) {
        super(metaData11, null);
        this.metaData11 = metaData11;
    }

}
