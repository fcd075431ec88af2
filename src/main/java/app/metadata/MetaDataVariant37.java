/*
 * Stores the event in the inherited metaData and in metaData37, both final. getMetaData37
 * therefore returns exactly what getMetaData() returns.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant37  extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData37;

    public MetaDataVariant37(ArticleAnalyticsEvent metaData37) {
        super(metaData37, null);
        this.metaData37 = metaData37;
    }

    public final ArticleAnalyticsEvent getMetaData37() {
        return this.metaData37;
    }

}
