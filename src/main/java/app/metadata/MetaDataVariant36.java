/*
 * The base gets the event through its marker constructor, and metaData36 holds the same reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant36 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData36;

    public MetaDataVariant36(ArticleAnalyticsEvent metaData36) {
        super(metaData36, null);
        this.metaData36 = metaData36;
    }

}
