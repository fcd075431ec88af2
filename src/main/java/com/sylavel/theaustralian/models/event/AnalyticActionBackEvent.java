/*
 * Analytics action for a back navigation. The builder collects whether the user came from an
 * article, the page section and the article info. getContextData builds on the inherited map,
 * rewrites the click feature, sets a story content type and adds the section in lowercase when it
 * is not blank. When the event comes from an article, it merges the article's context data, and it
 * always ends with content use "back".
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.Map;

public class AnalyticActionBackEvent extends AnalyticActionEvent {
    /**
     * The builder never sets this; only getContextData(boolean) assigns it, so calling the
     * no-argument form first passes false to the article info.
     */
    private boolean isLogged;
    private boolean fromArticle;
    private String pageInfoSection;
    private ArticleAnalyticInfo articleAnalyticInfo;

    private AnalyticActionBackEvent(Builder builder) {
        super(builder);
        fromArticle = builder.fromArticle;
        pageInfoSection = builder.pageInfoSection;
        articleAnalyticInfo = builder.articleAnalyticInfo;
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> data = super.getContextData();
        // Uses the same key the parent class fills, so this put replaces that entry.
        data.put(AnalyticsEnum.FEATURE_CLICK.getContextData(), "click");
        data.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), "story");

        if (TextUtils.isNotBlank(pageInfoSection)) {
            data.put(AnalyticsEnum.APP_SECTION.getContextData(), pageInfoSection.toLowerCase());
        }

        if (fromArticle && articleAnalyticInfo != null) {
            data.putAll(articleAnalyticInfo.getContextData(isLogged));
        }

        // Put last, so no merged article entry can replace the back marker.
        data.put(AnalyticsEnum.CONTENT_USE.getContextData(), "back");
        return data;
    }

    /**
     * Stores the login flag on the event before building the map, so the flag also carries into
     * later calls to the no-argument form.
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
            this.actionName = "back";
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

        public AnalyticActionBackEvent build() {
            return new AnalyticActionBackEvent(this);
        }
    }

}
