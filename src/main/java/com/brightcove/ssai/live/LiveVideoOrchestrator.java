/*
 * Holds the handler sets for live-stream duration-change and stop events and lets the owner empty
 * them before detaching.
 */
package com.brightcove.ssai.live;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.Set;

/**
 * Listens for {@code videoDurationChanged} and {@code stop} events of live streams.
 */
@Emits(events = {})
@ListensFor(
        events = {
                "videoDurationChanged",
                "stop"
        }
)
public class LiveVideoOrchestrator extends AbstractComponent {

    // Raw sets, assigned from outside this class; both clear methods throw NullPointerException if
    // a set is still null.
    public Set durationChangeHandlers;
    public Set stopHandlers;

    @SuppressWarnings("unused")
    protected LiveVideoOrchestrator() {
        super(null);
    }

    // SSAIComponent calls this and clearStopHandlers before removeListeners during teardown.
    public void clearDurationHandlers() {
        durationChangeHandlers.clear();
    }

    public void clearStopHandlers() {
        stopHandlers.clear();
    }
}
