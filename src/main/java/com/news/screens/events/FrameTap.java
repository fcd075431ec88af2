package com.news.screens.events;

/**
 * Sent on the {@link EventBus} when the reader taps a frame's content: the frame's type and the
 * id of what was tapped.
 */
public class FrameTap extends Event {
    public final String type;

    public final String id;

    public FrameTap(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public String getActionName() {
        return type;
    }
}
