/*
 * A sink that also exposes actions, events and media as shared flows.
 */
package app.media.playback;

import kotlinx.coroutines.flow.SharedFlow;

public interface MediaEventSource extends MediaEventSink {
    SharedFlow getActionsFlow();

    SharedFlow getEventsFlow();

    SharedFlow getMediaFlow();
}
