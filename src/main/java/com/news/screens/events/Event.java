package com.news.screens.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Something that happened on a screen, sent through the {@link EventBus} to the frames and to
 * analytics.
 */
public abstract class Event {

    /**
     * The analytics action name of this event, or null when it is no action.
     */
    public String getActionName() {
        return null;
    }

    /**
     * The values analytics records with this event; none by default.
     */
    public Map<String, Object> getContextData() {
        return new HashMap<>();
    }
}
