/*
 * Analytics action for removing a bookmark. The builder fixes the action name and records which
 * feature did the removal, and the event adds that value, lowercased, to the inherited context
 * data under the bookmark-removed key.
 */
package com.sylavel.theaustralian.models.event;

import com.annimon.stream.Optional;
import com.sylavel.theaustralian.models.AnalyticsEnum;

import java.util.Map;

public class AnalyticActionRemoveBookmarkEvent extends AnalyticActionEvent{
    private String featureRemove;

    private AnalyticActionRemoveBookmarkEvent(Builder builder) {
        super(builder);
        featureRemove = builder.featureRemove;
    }

    private String getFeatureRemove() {
        // Falls back to "unknown" when no feature was set; for example, "Saved" becomes "saved".
        return Optional.ofNullable(featureRemove).map(String::toLowerCase).orElse("unknown");
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> data = super.getContextData();
        data.put(AnalyticsEnum.FEATURE_BOOKMARK_REMOVED.getContextData(), getFeatureRemove());
        return data;
    }

    public static class Builder extends AnalyticActionEvent.Builder{
        private String featureRemove;

        public Builder(){
            // Fixed action name; getActionName lowercases it again, which leaves it unchanged.
            this.actionName = "feature.remove";
        }

        public Builder featureRemove(String featureRemove) {
            this.featureRemove = featureRemove;
            return this;
        }

        public AnalyticActionRemoveBookmarkEvent build() {
            return new AnalyticActionRemoveBookmarkEvent(this);
        }
    }
}
