/*
 * Connects an ExoPlayer to a chain of g10.f_2 objects by reporting content positions on player
 * events. The current object lives in currentTracker. startNewTracker calls c on it, makes a fresh
 * one from a g10.h_2 after calling k, j, h and l on it with empty strings, and appends that to
 * trackers, which a() walks to call h on each entry. The object made in the constructor is held
 * only in currentTracker and is never added to trackers.
 */
package com.sylavel.videos.util;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class PlayerTrackingController implements g10.l_2 {

    public final ExoPlayer player;
    public final List<g10.f_2> trackers = new ArrayList();
    public g10.f_2 currentTracker;

    public PlayerTrackingController(ExoPlayer exoPlayer) {
        player = exoPlayer;
        currentTracker = g10.f_2.a(new g10.h_2());
        addPlayerListener();
    }

    @Override
    public void a() {
        for (g10.f_2 tracker : trackers) {
            if (tracker != null) {
                tracker.h();
            }
        }
    }

    public final void applyContentDuration(g10.h_2 metadata) {
        // C.TIME_UNSET means the duration is not yet known; in that case 0 is passed to i instead
        // of the sentinel.
        metadata.i(player.getContentDuration() == C.TIME_UNSET ? 0L : player.getContentDuration());
    }

    public final void addPlayerListener() {
        player.addListener(new Player.Listener() {

            @Override
            public void onPlayerError(PlaybackException error) {
                g10.f_2 tracker = currentTracker;
                if (tracker != null) {
                    tracker.f(player.getContentPosition());
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // When content starts to play, d gets the current content position. Pausing,
                // stopping, or playing an ad sends f instead.
                if (isPlaying && !player.isPlayingAd()) {
                    g10.f_2 tracker = currentTracker;
                    if (tracker != null) {
                        tracker.d(player.getContentPosition());
                    }
                } else {
                    g10.f_2 tracker = currentTracker;
                    if (tracker != null) {
                        tracker.f(player.getContentPosition());
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                g10.f_2 previousTracker = currentTracker;
                if (previousTracker != null) {
                    // f gets the position from before the jump, taken from oldPosition because the
                    // player already reports the new one.
                    previousTracker.f(oldPosition.positionMs);
                }
                // Only when content, not an ad, is playing after the jump does the current object
                // get the refreshed duration and a d call at the new position.
                if (!player.isPlayingAd() && player.isPlaying()) {
                    g10.f_2 tracker = currentTracker;
                    if (tracker != null) {
                        g10.h_2 metadata = tracker.b();
                        if (metadata != null) {
                            applyContentDuration(metadata);
                        }
                    }
                    g10.f_2 resumedTracker = currentTracker;
                    if (resumedTracker != null) {
                        resumedTracker.d(player.getContentPosition());
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The cases are Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED in
                // order. Idle and ended send f, and buffering sends e.
                switch (playbackState) {
                    case 1:
                        g10.f_2 idleTracker = currentTracker;
                        if (idleTracker != null) {
                            idleTracker.f(player.getContentPosition());
                        }
                        return;
                    case 2:
                        g10.f_2 bufferingTracker = currentTracker;
                        if (bufferingTracker != null) {
                            bufferingTracker.e(player.getContentPosition());
                        }
                        return;
                    case 3:
                        g10.f_2 readyTracker = currentTracker;
                        if (readyTracker != null) {
                            g10.h_2 metadata = readyTracker.b();
                            if (metadata != null) {
                                CharSequence text = metadata.f();
                                // A ready state whose metadata f returns an empty, non-null value
                                // replaces the current object; a null value leaves it in place.
                                if (text != null && text.length() == 0) {
                                    startNewTracker();
                                }
                            }
                        }
                        return;
                    case 4:
                        g10.f_2 endedTracker = currentTracker;
                        if (endedTracker != null) {
                            endedTracker.f(player.getContentPosition());
                        }
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                // Every transition to another media item, whatever the reason, starts a new
                // object.
                startNewTracker();
            }
        });
    }

    public final void startNewTracker() {
        g10.f_2 tracker = currentTracker;
        if (tracker != null) {
            tracker.c();
        }
        // With no current media item, the old object has already been given c but stays in
        // currentTracker, and nothing is added to trackers.
        if (player.getCurrentMediaItem() == null) {
            return;
        }
        g10.h_2 metadata = new g10.h_2();
        metadata.k("");
        metadata.j("");
        metadata.h("");
        metadata.l("");
        g10.f_2 templateTracker = g10.f_2.a(metadata);
        currentTracker = templateTracker;
        trackers.add(templateTracker);
    }
}
