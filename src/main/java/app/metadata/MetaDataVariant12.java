/*
 * Keeps one event twice: once in the inherited field and once in metaData12, the same object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant12 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData12;

    public MetaDataVariant12(ArticleAnalyticsEvent metaData12) {
        super(metaData12, null);
        this.metaData12 = metaData12;
    }

}
