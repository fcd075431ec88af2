package app.media.playback;

import p70.b0_2;

/**
 * Extends the sink, so one object both takes input and exposes the flows.
 */
public interface MediaEventSource extends MediaEventSink {
    b0_2 getActionsFlow();

    b0_2 getEventsFlow();

    b0_2 getMediaFlow();
}
