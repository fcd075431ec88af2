package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Listens for {@code progress}, {@code completed}, and
 * {@code videoDurationChanged} and emits {@code adProgress} which
 * {@link AdOverlayHandler} and {@code UiTimedTracker} listen for in order
 * to perform ad-related UI tasks
 */
@Emits(events = {"adProgress"})
@ListensFor(events = {"progress", "completed", "videoDurationChanged"})
class ProgressUIHandler extends AbstractComponent {

    // Passes null to AbstractComponent. Its inputs and its adProgress output are declared by the
    // annotations.
    @SuppressWarnings("unused")
    protected ProgressUIHandler() {
        super(null);
    }

}
