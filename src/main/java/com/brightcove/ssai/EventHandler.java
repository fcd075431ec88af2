package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.Set;

/**
 * Listens for {@code didPlay}, {@code didPause} and {@code completed} events and emits
 * ad break started/completed and ad paused/resumed events.
 */
@Emits(events = {
        "adBreakStarted",
        "adBreakCompleted",
        "adPaused",
        "adResumed"
})
@ListensFor(events = {
        "didPlay",
        "didPause",
        "completed"
})
class EventHandler extends AbstractComponent {

    // Must be non-null before clearTrackedEvents or removeListeners runs.
    public Set trackedEvents;

    protected EventHandler() {
        super(null);
    }

    // Throws NullPointerException if trackedEvents was never set.
    public void clearTrackedEvents() {
        trackedEvents.clear();
    }

    @Override
    public void removeListeners() {
        // Detaches listeners first, then drops the tracked-event state.
        super.removeListeners();
        clearTrackedEvents();
    }
}
