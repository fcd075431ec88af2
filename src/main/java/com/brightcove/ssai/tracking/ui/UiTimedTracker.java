package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Listens for ad UI events such as pause, resume, seek, full screen, clicks, rendered companions
 * and ad progress.
 */
@Emits(events = {})
@ListensFor(events = {
        "adPaused",
        "adResumed",
        "didSeekTo",
        "didEnterFullScreen",
        "didExitFullScreen",
        "clickLinearCreative",
        "renderedCompanion",
        "adProgress"
})
public class UiTimedTracker<T> extends AbstractComponent {

    // Like the other SSAI components, this passes null to AbstractComponent. The annotations
    // declare that it emits nothing.
    protected UiTimedTracker() {
        super(null);
    }

}
