/*
 * Passes its event to the base constructor with a null marker and stores it in metaData22.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant22 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData22;

    public MetaDataVariant22(ArticleAnalyticsEvent metaData22) {
        super(metaData22, null);
        this.metaData22 = metaData22;
    }

}
