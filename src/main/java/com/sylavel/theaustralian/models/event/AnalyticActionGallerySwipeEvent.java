/*
 * Analytics action for a gallery swipe. The builder records whether the swipe came from an
 * article, the page section and the article's info. getContextData starts from the inherited map,
 * replaces the click feature with swipe, marks the content type as gallery, adds the lowercased
 * section when it is not blank and picks the content use by origin.
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.Map;

public class AnalyticActionGallerySwipeEvent extends AnalyticActionEvent {
    /**
     * The builder never sets this; only getContextData(boolean) assigns it before delegating to
     * the no-argument form.
     */
    private boolean isLogged;
    private boolean fromArticle;
    private String pageInfoSection;
    private ArticleAnalyticInfo articleAnalyticInfo;

    private AnalyticActionGallerySwipeEvent(Builder builder) {
        super(builder);
        fromArticle = builder.fromArticle;
        pageInfoSection = builder.pageInfoSection;
        articleAnalyticInfo = builder.articleAnalyticInfo;
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> data = super.getContextData();
        data.put(AnalyticsEnum.FEATURE_CLICK.getContextData(), "swipe");
        data.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), "gallery");

        if (TextUtils.isNotBlank(pageInfoSection)) {
            data.put(AnalyticsEnum.APP_SECTION.getContextData(), pageInfoSection.toLowerCase());
        }

        // An article swipe needs both the flag and non-null info; for example, fromArticle true
        // with null info still reports a section image swipe.
        if (fromArticle && articleAnalyticInfo != null) {
            data.put(AnalyticsEnum.CONTENT_USE.getContextData(), "media_articleimage_swipe");
            // Merged after the content use, so a content-use key in the article data would replace
            // the article-image value.
            data.putAll(articleAnalyticInfo.getContextData(isLogged));
        } else {
            data.put(AnalyticsEnum.CONTENT_USE.getContextData(), "media_sectionimage_swipe");
        }

        return data;
    }

    /**
     * Saves the flag on the event, so it also carries into later calls to the no-argument form.
     */
    public Map<String, Object> getContextData(boolean isLogged) {
        this.isLogged = isLogged;
        return getContextData();
    }

    public static class Builder extends AnalyticActionEvent.Builder {
        private boolean fromArticle;
        private String pageInfoSection;
        private ArticleAnalyticInfo articleAnalyticInfo;

        public Builder() {
            this.actionName = "tausmediabucket";
        }

        public Builder fromArticle(boolean fromArticle) {
            this.fromArticle = fromArticle;
            return this;
        }

        public Builder pageInfoSection(String pageInfoSection) {
            this.pageInfoSection = pageInfoSection;
            return this;
        }

        public Builder articleAnalyticInfo(ArticleAnalyticInfo articleAnalyticInfo) {
            this.articleAnalyticInfo = articleAnalyticInfo;
            return this;
        }

        public AnalyticActionGallerySwipeEvent build() {
            return new AnalyticActionGallerySwipeEvent(this);
        }
    }

}
