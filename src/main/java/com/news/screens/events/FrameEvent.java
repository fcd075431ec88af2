/*
 * An analytics event that carries up to five strings and the logging frame's container info. The
 * short constructor leaves label, value and container info null, and the action doubles as the
 * event's analytics action name.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/**
 * An analytics event that a frame logs (Frame.logEvent), sent on the {@link EventBus} with the
 * frame's container info.
 */
public class FrameEvent extends Event {
    public final String event;

    public final String category;

    public final String action;

    public final String label;

    public final String value;

    public final ContainerInfo containerInfo;

    public FrameEvent(String event, String category, String action) {
        this(event, category, action, null, null, null);
    }

    public FrameEvent(String event, String category, String action, String label, String value,
                      ContainerInfo containerInfo) {
        this.event = event;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
        this.containerInfo = containerInfo;
    }

    @Override
    public String getActionName() {
        return action;
    }

    @Override
    public String toString() {
        // Leaves out containerInfo, and string concatenation prints a null field as null. For
        // example, new FrameEvent("tap", null, "open") shows category=null and label=null.
        return "FrameEvent{event=" + event + ", category=" + category + ", action=" + action
                + ", label=" + label + ", value=" + value + "}";
    }
}
