// Stand-in for the android-youtube-player library's AbstractYouTubePlayerListener (not served by
// any registry): a listener whose callbacks do nothing until overridden.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(int state) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onError(int error) {
    }
}
