// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.captioning;

import com.brightcove.player.model.Video;

/**
 * A player view's captions: the stand-in's videos carry no caption tracks, so none exist.
 */
public class BrightcoveClosedCaptioningController {
    public boolean checkIfCaptionsExist(Video video) {
        return false;
    }
}
