// Stand-in for the android-youtube-player library's YouTubePlayer (the old
// com.pierfrancescosoffritti.youtubeplayer package, not served by any registry): the player the
// view hands to its init listener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {

    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();

    /** The player state as the library numbers it (-1 unstarted, 1 playing, 2 paused, 5 cued). */
    int getCurrentState();

    boolean addListener(YouTubePlayerListener listener);
}
