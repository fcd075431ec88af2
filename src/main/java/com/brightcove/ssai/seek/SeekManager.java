/*
 * Seek component that both listens for and emits seekTo, keeping a set of seek handlers that is
 * emptied on teardown.
 */
package com.brightcove.ssai.seek;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.Set;

/**
 * Monitors for {@code seekTo} and {@code didSeekTo} events and emits {@code seekTo} events
 */
@Emits(events = {
        "seekTo"
})
@ListensFor(events = {
        "seekTo",
        "didSeekTo"
})
public class SeekManager extends AbstractComponent {

    public Set seekHandlers;

    protected SeekManager() {
        super(null);
    }

    public void clearSeekHandlers() {
        seekHandlers.clear();
    }

    // Base listeners are removed first and the handler set is cleared afterwards; seekHandlers
    // must be non-null or clear throws.
    @Override
    public void removeListeners() {
        super.removeListeners();
        clearSeekHandlers();
    }
}
