// Stand-in for the android-youtube-player library's YouTubePlayerInitListener (not served by any
// registry).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer youTubePlayer);
}
