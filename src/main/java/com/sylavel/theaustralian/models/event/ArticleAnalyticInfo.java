/*
 * Holds an article's analytics fields, set once through its builder, and turns them into context
 * data for article, gallery and share events. Name, date and original source are added only when
 * non-blank, while id and byline fall back to unknown. Article type and the view marker are fixed
 * values, and a breach marker is added for logged-out users. For example, id abc|123 reports 123,
 * id 123 reports 123, and a null id reports unknown. Getters expose the raw fields so screen
 * events can build their containers.
 */
package com.sylavel.theaustralian.models.event;

import com.annimon.stream.Optional;
import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleAnalyticInfo implements Serializable {
    private String articleName;
    private String articleId;
    private List<String> articleAuthors;
    private String articleType;
    private String publishDate;
    private String originalSource;

    /**
     * Builds the article analytics context data; the breach view is added when the user is not logged in.
     */
    public Map<String, Object> getContextData(boolean isLogged) {
        // A new map is made on each call, so callers can merge it into their own maps or change
        // it.
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isNotBlank(articleName)) {
            // Lower-cased, like the byline and source values in this map.
            map.put(AnalyticsEnum.ARTICLE_NAME.getContextData(), articleName.toLowerCase());
        }

        /**
         * "articleId":"{hash}|{id}" -> "{id}"
         */
        map.put(AnalyticsEnum.ARTICLE_ID.getContextData(),
                Optional.ofNullable(articleId)
                        .map(s -> s.split("\\|"))
                        .map(items -> items.length > 1 ? items[1] : items[0])
                        .orElse("unknown"));

        /**
         * authors joined and lower-cased
         */
        map.put(AnalyticsEnum.ARTICLE_BYLINE.getContextData(),
                Optional.ofNullable(articleAuthors)
                        .map(TextUtils::join).map(String::toLowerCase)
                        .orElse("unknown"));
        /* *
         *article.publishDate
         */
        if (TextUtils.isNotBlank(publishDate)) {
            // Reached only for non-blank dates, so the converter never sees null or blank input
            // and a missing date leaves the key out.
            map.put(AnalyticsEnum.ARTICLE_DATE.getContextData(), DateUtils.getTimeStampForAnalytic(publishDate));
        }

        // The reported type is the enum's default value for ARTICLE_TYPE, the same for every
        // article.
        map.put(AnalyticsEnum.ARTICLE_TYPE.getContextData(), AnalyticsEnum.ARTICLE_TYPE.getDefaultValue());

        /**
         * "events.article_view": "articleview",
         */
        map.put(AnalyticsEnum.ARTICLE_VIEW.getContextData(), "articleview");

        if (TextUtils.isNotBlank(originalSource)) {
            map.put(AnalyticsEnum.ARTICLE_SOURCE.getContextData(), originalSource.toLowerCase());
        }
        // Callers pass their login state; the no-argument getContextData of the screen events
        // passes false.
        if (!isLogged) {
            map.put(AnalyticsEnum.BREACH_VIEW.getContextData(), "breachview");
        }
        return map;
    }

    /**
     * Package-private, so instances come from Builder.build(); it assigns every builder field
     * directly, including the authors list reference.
     */
    ArticleAnalyticInfo(Builder builder) {
        articleName = builder.articleName;
        articleId = builder.articleId;
        articleAuthors = builder.articleAuthors;
        publishDate = builder.publishDate;
        articleType = builder.articleType;
        originalSource = builder.originalSource;
    }

    public List<String> getArticleAuthors() {
        return articleAuthors;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public String getPublishDate() {
        return publishDate;
    }

    /**
     * Setters return the builder for chaining; unset fields stay null and fall back as
     * getContextData describes.
     */
    public static class Builder {
        private String articleName;
        private String articleId;
        private List<String> articleAuthors;
        private String articleType;
        private String publishDate;
        private String originalSource;

        public Builder articleName(String articleName) {
            this.articleName = articleName;
            return this;
        }

        public Builder articleId(String articleId) {
            this.articleId = articleId;
            return this;
        }

        public Builder articleAuthors(List<String> articleAuthors) {
            this.articleAuthors = articleAuthors;
            return this;
        }

        public Builder articleType(String articleType) {
            this.articleType = articleType;
            return this;
        }

        public Builder publishDate(String publishDate) {
            this.publishDate = publishDate;
            return this;
        }

        public Builder originalSource(String originalSource) {
            this.originalSource = originalSource;
            return this;
        }

        public ArticleAnalyticInfo build() {
            return new ArticleAnalyticInfo(this);
        }
    }
}
