/*
 * UI coordinator that emits marker events and owns the progress and ad overlay handlers.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;

@Emits(
        events = "setMarkers"
)
public class UIManager extends AbstractComponent {

    public ProgressUIHandler progressUIHandler;
    public AdOverlayHandler adOverlayHandler;

    @SuppressWarnings("unused")
    protected UIManager() {
        super(null);
    }

    /**
     * Detaches itself first and then both handlers, which must be non-null.
     */
    @Override
    public void removeListeners() {
        super.removeListeners();
        progressUIHandler.removeListeners();
        adOverlayHandler.removeListeners();
    }
}
