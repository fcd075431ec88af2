/*
 * Keeps one event twice: once in the inherited field and once in metaData27, the same object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant27 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData27;

    public MetaDataVariant27(ArticleAnalyticsEvent metaData27) {
        super(metaData27, null);
        this.metaData27 = metaData27;
    }
}
