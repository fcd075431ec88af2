/*
 * Keeps the given event twice: once in the inherited field and once in metaData04, the same
 * object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant04 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData04;

    public MetaDataVariant04(ArticleAnalyticsEvent metaData04) {
        super(metaData04, null);
        this.metaData04 = metaData04;
    }

}
