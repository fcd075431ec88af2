/*
 * The event reaches the base through its marker constructor, and metaData17 keeps that same
 * object.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant17 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData17;

    public MetaDataVariant17(ArticleAnalyticsEvent metaData17) {
        super(metaData17, null);
        this.metaData17 = metaData17;
    }
}
