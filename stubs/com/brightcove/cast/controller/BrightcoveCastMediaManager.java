// Stand-in for the Brightcove cast plugin (not served by any registry): only what the app calls,
// under the shrunk member names the decompiled code gives them.
package com.brightcove.cast.controller;

import android.content.Context;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.google.android.gms.cast.MediaInfo;

/**
 * Moves playback between the local player and a cast receiver. No receiver is ever connected
 * here, so nothing is loaded remotely; the local hooks still run in order.
 */
public class BrightcoveCastMediaManager {
    protected final Context context;
    protected final EventEmitter eventEmitter;
    private boolean customDataEnabled;

    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    /** Loads the media on the receiver from the start. */
    protected void G(MediaInfo mediaInfo) {
        H(mediaInfo, 0L);
    }

    /** Loads the media on the receiver at a position; there is no receiver. */
    protected void H(MediaInfo mediaInfo, long positionMs) {
    }

    /** A cast session started. */
    protected void I(Event event) {
        T();
    }

    /** The cast session ended. */
    protected void J(Event event) {
        L();
    }

    /** Gives the local player its default media controller back. */
    protected void L() {
        eventEmitter.emit("restoreDefaultMediaController");
    }

    /** Whether custom data goes with the media to the receiver. */
    public void M(boolean enable) {
        customDataEnabled = enable;
    }

    /** Binds the cast controller's control bar. */
    protected void R(BrightcoveControlBar controlBar) {
    }

    /** Puts the cast media controller on the player. */
    protected void T() {
    }

    /** Toggles play and pause on the receiver. */
    public void F() {
    }

    /** Whether a cast session is there. */
    public boolean z() {
        return false;
    }
}
