/*
 * Passes its event to the base constructor with a null marker and keeps it in metaData07.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant07 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData07;

    public MetaDataVariant07(ArticleAnalyticsEvent metaData07) {
        super(metaData07, null);
        this.metaData07 = metaData07;
    }

}
