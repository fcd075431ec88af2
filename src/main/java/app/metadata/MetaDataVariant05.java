/*
 * The event reaches the base through its marker constructor, and metaData05 holds that same
 * reference.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant05 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData05;

    public MetaDataVariant05(ArticleAnalyticsEvent metaData05) {
        super(metaData05, null);
        this.metaData05 = metaData05;
    }

}
