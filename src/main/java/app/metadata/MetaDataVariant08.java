/*
 * Holds one event in the inherited field and again in metaData08, always the same reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant08 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData08;

    public MetaDataVariant08(ArticleAnalyticsEvent metaData08) {
        super(metaData08, null);
        this.metaData08 = metaData08;
    }

}
