/*
 * Keeps one event twice: once in the inherited field and once in metaData35, the same object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant35  extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData35;

    public MetaDataVariant35(ArticleAnalyticsEvent metaData35) {
        super(metaData35, null);
        this.metaData35 = metaData35;
    }

}
