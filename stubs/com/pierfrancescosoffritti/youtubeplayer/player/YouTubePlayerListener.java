// Stand-in for the android-youtube-player library's YouTubePlayerListener (not served by any
// registry).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {

    void onReady();

    void onStateChange(int state);

    void onMessage(String message);

    void onError(int error);
}
