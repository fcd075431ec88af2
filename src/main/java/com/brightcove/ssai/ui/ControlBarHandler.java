/*
 * Control bar component that emits events to set or restore the media controller configuration and
 * listens for none.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@Emits(events = {"setMediaControllerConfig",
        "restoreDefaultMediaController"})
@ListensFor(events = {})
class ControlBarHandler extends AbstractComponent {

    @SuppressWarnings("unused")
    protected ControlBarHandler() {
        super(null);
    }

}
