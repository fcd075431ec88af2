/*
 * Builds the context data for a share action: the base action data, with article fields and then
 * section fields merged on top. The builder fixes the action name to social.share. The login flag
 * is not set when the event is built, so it starts false. getContextData(boolean) stores the flag
 * it is given, and later calls to the no-argument form reuse the last flag passed.
 */
package com.sylavel.theaustralian.models.event;

import java.util.Map;

public class AnalyticActionShareEvent extends AnalyticActionEvent {
    private ArticleAnalyticInfo articleAnalyticInfo;
    private SectionAnalyticInfo sectionAnalyticInfo;
    private boolean isLogged;

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> map = super.getContextData();
        if (articleAnalyticInfo != null) {
            map.putAll(articleAnalyticInfo.getContextData(isLogged));
        }
        // Section entries are merged after article entries, so on a shared key the section value
        // wins.
        if (sectionAnalyticInfo != null) {
            map.putAll(sectionAnalyticInfo.getContextData());
        }
        return map;
    }

    public Map<String, Object> getContextData(boolean isLogged) {
        this.isLogged = isLogged;
        return getContextData();
    }

    private AnalyticActionShareEvent(Builder builder) {
        super(builder);
        articleAnalyticInfo = builder.articleAnalyticInfo;
        this.sectionAnalyticInfo = builder.sectionAnalyticInfo;
    }


    public static class Builder extends AnalyticActionEvent.Builder {
        private ArticleAnalyticInfo articleAnalyticInfo;
        private SectionAnalyticInfo sectionAnalyticInfo;

        public Builder() {
            actionName = "social.share";
        }

        public Builder articleAnalyticInfo(ArticleAnalyticInfo articleAnalyticInfo) {
            this.articleAnalyticInfo = articleAnalyticInfo;
            return this;
        }

        public AnalyticActionShareEvent build() {
            return new AnalyticActionShareEvent(this);
        }

        public Builder sectionAnalyticInfo(SectionAnalyticInfo sectionAnalyticInfo) {
            this.sectionAnalyticInfo = sectionAnalyticInfo;
            return this;
        }
    }
}
