package app.video.brightcove;

/**
 * One listener added to a video view's event emitter: its event type and the id the emitter gave
 * it, which removes it again.
 */
public final class EventSubscription {
    public final String eventType;
    public final int listenerId;

    public EventSubscription(String eventType, int listenerId) {
        this.eventType = eventType;
        this.listenerId = listenerId;
    }

    public final String getEventType() {
        return eventType;
    }

    public final int getListenerId() {
        return listenerId;
    }
}
