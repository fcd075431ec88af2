/*
 * The operations a bound client can use on the audio service, plus the listener a client supplies
 * for notification events; AudioPlayerService implements it and returns itself through its binder.
 */
package com.sylavel.newskit.frame.audio;

import android.app.PendingIntent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sylavel.newskit.data.api.model.Media;
import com.sylavel.newskit.ui.video.ExoPlayerEventListener;

public interface PlayerAdapter {
    void addAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener listener);
    void addAudioListener(Player.Listener listener);
    void addEventListener(ExoPlayerEventListener eventListener);
    long getCurrentPosition();
    long getDuration();
    /**
     * Can return null once the player has been released.
     */
    SimpleExoPlayer getPlayer();
    Media getNowPlayingMedia();
    int getPlaybackState();
    boolean isPlaying();
    void pause();
    void play();
    void removeAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener listener);
    void removeEventListener(ExoPlayerEventListener eventListener);
    void removePlayerNotificationListener(PlayerNotificationListener stateListener);
    void release();
    void seekTo(int positionMs);
    void setPlayerNotificationListener(PlayerNotificationListener stateListener);
    void setVolume(float volume);
    /**
     * reset also clears the media items.
     */
    void stop(boolean reset);

    /**
     * getPendingIntent supplies the notification's content intent; the two callbacks report the
     * notification being posted and cancelled.
     */
    interface PlayerNotificationListener {
        PendingIntent getPendingIntent();
        void onNotificationCancelled();
        void onNotificationStarted();
    }
}
