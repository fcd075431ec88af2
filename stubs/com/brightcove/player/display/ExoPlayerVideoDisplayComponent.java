// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.google.android.exoplayer2.ExoPlayer;

/** The ExoPlayer display; no player is created here, so getExoPlayer() gives null. */
public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    public ExoPlayerVideoDisplayComponent(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    public ExoPlayer getExoPlayer() {
        return null;
    }
}
