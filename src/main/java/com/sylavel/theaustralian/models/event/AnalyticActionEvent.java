/*
 * Base analytics action event. It keeps an action name taken from a builder, and it starts every
 * context map with a click feature entry that subclasses add to or overwrite.
 */
package com.sylavel.theaustralian.models.event;

import com.annimon.stream.Optional;
import com.sylavel.newskit.events.Event;
import com.sylavel.theaustralian.models.AnalyticsEnum;

import java.util.HashMap;
import java.util.Map;

public class AnalyticActionEvent extends Event{
    protected String actionName;
    private String featureClick;

    /**
     * Package-private, so only code in this package, such as the subclass constructors, can create
     * events.
     */
    AnalyticActionEvent(Builder builder) {
        actionName = builder.actionName;
        featureClick = "click";
    }

    public String getActionName() {
        // A null action name falls back to "click"; any other name is lowercased.
        return Optional.ofNullable(actionName).map(String::toLowerCase).orElse("click");
    }

    public Map<String, Object> getContextData() {
        Map<String, Object> data = new HashMap<>();
        data.put(AnalyticsEnum.FEATURE_CLICK.getContextData(), featureClick);
        return data;
    }

    public static class Builder {
        protected String actionName;
    }
}
