/*
 * Hands the event to the base with a null marker and also keeps it in metaData33.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant33 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData33;

    public MetaDataVariant33(ArticleAnalyticsEvent metaData33) {
        super(metaData33, null);
        this.metaData33 = metaData33;
    }
}
