package com.brightcove.ssai.timeline;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.Set;

import ads.AdTrigger;

/**
 * Listens for {@code skipAd} and emits {@code seekTo} events.
 */
@Emits(
        events = {
                "seekTo"
        }
)
@ListensFor(
        events = {
                "skipAd"
        }
)
public class TimelineManager extends AbstractComponent {

    // Must be non-null when reset runs, since reset always clears it.
    public Set adBreakHandlers;
    public long lastSeekTime;

    public long seekPosition;

    public long position;
    public boolean skipPending;

    public AdTrigger startTrigger;
    public AdTrigger endTrigger;
    public long startTime;
    public long endTime;
    public boolean linearPlaying;

    /**
     * Make sure to call {@link #reset()} to clear the state
     * of this class at the end of the stream
     */
    @SuppressWarnings("unused")
    protected TimelineManager() {
        super(null);
    }

    public void clearHandlers() {
        adBreakHandlers.clear();
    }

    /**
     * Clears the timeline state and the ad break handlers
     */
    public void reset() {
        // Returns all positions, times and flags to their start values. startTrigger and
        // endTrigger are left as they are.
        position = 0;
        seekPosition = 0;
        skipPending = false;
        linearPlaying = false;
        startTime = 0;
        endTime = 0;
        lastSeekTime = 0;
        clearHandlers();
    }
}
