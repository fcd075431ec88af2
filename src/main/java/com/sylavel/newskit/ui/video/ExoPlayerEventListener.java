package com.sylavel.newskit.ui.video;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * A player listener with empty bodies, so a caller overrides only the events it needs. A playback
 * error arrives as the player's {@link ExoPlaybackException}.
 */
public class ExoPlayerEventListener implements Player.Listener {

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        if (error instanceof ExoPlaybackException) {
            onPlayerError((ExoPlaybackException) error);
        }
    }

    public void onPlayerError(ExoPlaybackException error) {
    }
}
