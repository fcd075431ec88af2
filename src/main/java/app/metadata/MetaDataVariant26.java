/*
 * Hands its event to the base with a null marker and also keeps it in metaData26.
 */
package app.metadata;

import analytics.ArticleAnalyticsEvent;

public final class MetaDataVariant26 extends MetaDataHolder {
    public final ArticleAnalyticsEvent metaData26;

    public MetaDataVariant26(ArticleAnalyticsEvent metaData26) {
        super(metaData26, null);
        this.metaData26 = metaData26;
    }

}
