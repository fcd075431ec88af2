// Stand-in for the android-youtube-player library's YouTubePlayerFullScreenListener (not served by
// any registry).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
