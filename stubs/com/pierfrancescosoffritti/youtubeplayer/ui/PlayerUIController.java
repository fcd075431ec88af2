// Stand-in for the android-youtube-player library's PlayerUIController (not served by any
// registry): the player's controls over the video.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public interface PlayerUIController {

    void showUI(boolean show);
}
