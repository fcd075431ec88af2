// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.playback;

/** The view's playback engine; this stand-in holds no player, so destroying it does nothing. */
public class Playback {
    public void destroyPlayer() {
    }
}
