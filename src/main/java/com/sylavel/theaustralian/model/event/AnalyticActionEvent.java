/*
 * Analytics event for a user action, built through its Builder: the only input is an action name,
 * which getActionName returns lower-cased or, when null, as click. Its context data always holds a
 * single entry, the feature.click key mapped to click.
 */
package com.sylavel.theaustralian.model.event;

import com.news.screens.events.Event;
import com.sylavel.theaustralian.model.AnalyticsEnum;

import com.annimon.stream.Optional;

import java.util.HashMap;
import java.util.Map;

public class AnalyticActionEvent extends Event {
    private String featureClick;
    private static final String FEATURE_CLICK = "click";
    protected String actionName;

    AnalyticActionEvent(Builder builder) {
        this.actionName = builder.actionName;
        // featureClick is fixed to click for every instance; the builder cannot change it.
        this.featureClick = FEATURE_CLICK;
    }


    public static class Builder {
        protected String actionName;

        public AnalyticActionEvent build() {
            return new AnalyticActionEvent(this);
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }
    }

    @Override
    public String getActionName() {
        // Lower-casing uses the default locale, so for example Share becomes share.
        return Optional.ofNullable(actionName)
                .map(String::toLowerCase)
                .orElse(FEATURE_CLICK);
    }

    @Override
    public Map<String, Object> getContextData() {
        final Map<String, Object> params = new HashMap<>();
        params.put(AnalyticsEnum.FEATURE_CLICK.getContextData(), featureClick);
        return params;
    }
}
