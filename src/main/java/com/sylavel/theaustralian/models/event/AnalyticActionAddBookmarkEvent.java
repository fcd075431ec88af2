/*
 * Analytics action for saving a bookmark. The builder fixes the action name and records which
 * feature did the save, and the event adds that value, lowercased, to the inherited context data
 * under the bookmark-save key.
 */
package com.sylavel.theaustralian.models.event;

import com.annimon.stream.Optional;
import com.sylavel.theaustralian.models.AnalyticsEnum;

import java.util.Map;

public class AnalyticActionAddBookmarkEvent extends AnalyticActionEvent{
    private String featureSave;

    private AnalyticActionAddBookmarkEvent(Builder builder) {
        super(builder);
        featureSave = builder.featureSave;
    }

    private String getFeatureSave() {
        // Falls back to "unknown" when no feature was set; for example, null gives "unknown" and
        // "Article" gives "article".
        return Optional.ofNullable(featureSave).map(String::toLowerCase).orElse("unknown");
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> data = super.getContextData();
        data.put(AnalyticsEnum.FEATURE_BOOKMARK_SAVE.getContextData(), getFeatureSave());
        return data;
    }

    public static class Builder extends AnalyticActionEvent.Builder{
        private String featureSave;

        public Builder(){
            this.actionName = "feature.save";
        }

        public Builder featureSave(String featureSave) {
            this.featureSave = featureSave;
            return this;
        }

        public AnalyticActionAddBookmarkEvent build() {
            return new AnalyticActionAddBookmarkEvent(this);
        }
    }
}
