/*
 * The base gets the event through its marker constructor, and metaData21 holds the same reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant21 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData21;

    public MetaDataVariant21(ArticleAnalyticsEvent metaData21) {
        super(metaData21, null);
        this.metaData21 = metaData21;
    }

}
