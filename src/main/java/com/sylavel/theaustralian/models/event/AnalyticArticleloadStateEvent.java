/*
 * Describes an article screen load for analytics. The builder collects article info and a section
 * name, then derives the container (title, authors, date, id) from the article info when build()
 * passes it to the base constructor. getContextData merges the page issue, section and article
 * fields and forces the content type to story. getState appends the screen name, story and the
 * lower-cased article title to the base prefix.
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.models.TAUSContainerInfo;

import java.util.Map;

public class AnalyticArticleloadStateEvent extends AnalyticScreenloadStateEvent {
    private ArticleAnalyticInfo articleAnalyticInfo;

    @Override
    public Map<String, Object> getContextData() {
        // The no-argument form treats the user as logged out, so the article data includes the
        // breach view entry.
        return getContextData(false);
    }

    public Map<String, Object> getContextData(boolean isLogged) {
        Map<String, Object> map = super.getContextData();
        if (sectionAnalyticInfo != null) {
            map.putAll(sectionAnalyticInfo.getContextData());
        }
        if (articleAnalyticInfo != null) {
            map.putAll(articleAnalyticInfo.getContextData(isLogged));
        }
        // Put last so it overrides any content type from the section map; the section's own
        // content type is empty here and is skipped there anyway.
        map.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), "story");
        return map;
    }

    @Override
    public String getState() {
        StringBuilder builder = new StringBuilder(super.getState());
        builder.append("|").append(preHandlerMenuValue(screenName));
        builder.append("|").append("story");
        // The title comes from the article name via getContainerInfo, so a null article name fails
        // here. Example: screen Sport and title Big Win give oz|sport|story|big win.
        builder.append("|").append(containerInfo.title.toLowerCase());
        return builder.toString();
    }

    private AnalyticArticleloadStateEvent(Builder builder) {
        super(builder);
        articleAnalyticInfo = builder.articleAnalyticInfo;
    }


    public static class Builder extends AnalyticScreenloadStateEvent.Builder {
        private ArticleAnalyticInfo articleAnalyticInfo;

        public Builder articleAnalyticInfo(ArticleAnalyticInfo articleAnalyticInfo) {
            this.articleAnalyticInfo = articleAnalyticInfo;
            return this;
        }

        /**
         * Sets up the section info with an empty content type.
         */
        public Builder sectionName(String sectionName) {
            // sectionName must be non-null because it is lower-cased here.
            sectionAnalyticInfo = new SectionAnalyticInfo.Builder().contentType("")
                                                                   .sectionName(sectionName.toLowerCase())
                                                                   .build();
            return this;
        }

        @Override
        public AnalyticArticleloadStateEvent build() {
            return new AnalyticArticleloadStateEvent(this);
        }

        /**
         * Builds the article container from the article's title, authors, date and id.
         */
        @Override
        public ContainerInfo getContainerInfo() {
            // Called from the base constructor during build(), so articleAnalyticInfo must be set
            // before build() or this throws.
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
