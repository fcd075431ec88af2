/*
 * Describes a gallery screen load for analytics. The builder records whether the gallery was
 * opened from an article, builds the section info to match, and derives the container from the
 * article info during build(). Context data adds article fields only for galleries opened from an
 * article and always ends with content type gallery. The state string appends the screen name,
 * gallery and the lower-cased title to the base prefix.
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.models.TAUSContainerInfo;

import java.util.Map;

public class AnalyticGalleryloadStateEvent extends AnalyticScreenloadStateEvent {
    private ArticleAnalyticInfo articleAnalyticInfo;
    private boolean isFromArticle;

    @Override
    public Map<String, Object> getContextData() {
        // Defaults to logged out, which adds the breach view whenever article data is included.
        return getContextData(false);
    }

    public Map<String, Object> getContextData(boolean isLogged) {
        Map<String, Object> map = super.getContextData();
        if (sectionAnalyticInfo != null) {
            map.putAll(sectionAnalyticInfo.getContextData());
        }
        // Both conditions are needed: article info supplied for a gallery not opened from an
        // article is ignored.
        if (isFromArticle && articleAnalyticInfo != null) {
            map.putAll(articleAnalyticInfo.getContextData(isLogged));
        }
        // Written after the section map, so it replaces the story or index content type that the
        // section set.
        map.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), "gallery");
        return map;
    }

    @Override
    public String getState() {
        StringBuilder builder = new StringBuilder(super.getState());
        builder.append("|").append(preHandlerMenuValue(screenName));
        builder.append("|").append("gallery");
        builder.append("|").append(containerInfo.title.toLowerCase());
        return builder.toString();
    }

    private AnalyticGalleryloadStateEvent(Builder builder) {
        super(builder);
        isFromArticle = builder.isFromArticle;
        articleAnalyticInfo = builder.articleAnalyticInfo;
    }


    public static class Builder extends AnalyticScreenloadStateEvent.Builder {
        private ArticleAnalyticInfo articleAnalyticInfo;
        private boolean isFromArticle;

        public Builder articleAnalyticInfo(ArticleAnalyticInfo articleAnalyticInfo) {
            this.articleAnalyticInfo = articleAnalyticInfo;
            return this;
        }

        /**
         * Sets up the section info; the content type is "story" when opened from an article, else "index".
         */
        public Builder sectionName(boolean isFromArticle, String sectionName) {
            // Stored on the builder so the constructor can copy it; both this flag and the section
            // content type depend on this one argument. sectionName must be non-null because it is
            // lower-cased.
            this.isFromArticle = isFromArticle;
            sectionAnalyticInfo = new SectionAnalyticInfo.Builder().contentType(isFromArticle ? "story" : "index")
                                                                   .sectionName(sectionName.toLowerCase())
                                                                   .build();
            return this;
        }

        @Override
        public AnalyticGalleryloadStateEvent build() {
            return new AnalyticGalleryloadStateEvent(this);
        }

        /**
         * Builds the article container from the article's title, authors, date and id.
         */
        @Override
        public ContainerInfo getContainerInfo() {
            // Runs inside build() via the base constructor, so articleAnalyticInfo must be set
            // first; its article name becomes the title that getState lower-cases.
            ContainerInfo originalContainer = new ContainerInfo("Article", "");
            originalContainer.title = articleAnalyticInfo.getArticleName();

            originalContainer.authors = articleAnalyticInfo.getArticleAuthors();
            originalContainer.publishDate = articleAnalyticInfo.getPublishDate();
            originalContainer.id = articleAnalyticInfo.getArticleId();

            TAUSContainerInfo tauscontainerInfo = null;
            if (originalContainer instanceof TAUSContainerInfo) {
                tauscontainerInfo = (TAUSContainerInfo) originalContainer;
            }

            if (tauscontainerInfo != null) {
                tauscontainerInfo.originalSource = articleAnalyticInfo.getOriginalSource();
                return tauscontainerInfo;
            } else {
                return originalContainer;
            }
        }
    }
}
