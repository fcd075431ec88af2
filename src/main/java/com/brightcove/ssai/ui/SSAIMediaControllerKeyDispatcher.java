/*
 * Key dispatcher for the SSAI media controls that asks for the controls to be shown on key
 * release. The centre D-pad key does so only when the controls anchor lacks focus; every other key
 * always does so.
 */
package com.brightcove.ssai.ui;

import android.view.KeyEvent;
import android.view.View;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;

@ListensFor(events = {})
@Emits(events = {"showMediaControls"})
final class SSAIMediaControllerKeyDispatcher extends AbstractComponent implements MediaControllerKeyDispatcher {

    public View controlsAnchor;

    /**
     * @return
     *      True if controlsAnchor is focused, false otherwise
     */
    public final boolean isAnchorFocused() {
        // A null anchor counts as unfocused, so a centre-key release then shows the controls.
        return controlsAnchor != null && controlsAnchor.hasFocus();
    }

    @SuppressWarnings("unused")
    protected SSAIMediaControllerKeyDispatcher() {
        super(null);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only key-up events are handled, so a single press emits at most once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {

                if (!isAnchorFocused()) {
                    eventEmitter.emit("showMediaControls");
                }

            } else {

                eventEmitter.emit("showMediaControls");

            }
        }

        // Always returns false, so the key event is never consumed and the rest of the dispatch
        // chain still receives it.
        return false;
    }
}
