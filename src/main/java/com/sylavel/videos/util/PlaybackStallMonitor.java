/*
 * Watches a Brightcove video view for stalled playback by polling its ExoPlayer on the main
 * thread. start posts a repeating PollTask every pollIntervalMs. Each run compares the player
 * position with the previous run and invokes the callback when the player is buffering and the
 * position has not moved. stop clears the polling flag and removes any pending run.
 */
package com.sylavel.videos.util;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class PlaybackStallMonitor {

    public final BaseVideoView videoView;
    public final long pollIntervalMs;
    public final Handler handler;
    public final PollTask pollTask;
    public boolean polling;
    public long lastPosition;

    public PlaybackStallMonitor(BaseVideoView videoView, long pollIntervalMs, kotlin.jvm.functions.Function0 poorNetworkCallback) {
        this.videoView = videoView;
        this.pollIntervalMs = pollIntervalMs;
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new PollTask(poorNetworkCallback);
    }

    public /* synthetic */ PlaybackStallMonitor(BaseVideoView videoView, long pollIntervalMs, kotlin.jvm.functions.Function0 poorNetworkCallback, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // This is the default-arguments constructor: when bit 2 of mask is set, the interval
        // argument is ignored and 3000 ms is used.
        this(videoView, (mask & 2) != 0 ? 3000L : pollIntervalMs, poorNetworkCallback);
    }

    public void start() {
        // The flag makes a second start a no-op, so only one task chain is queued.
        if (!polling) {
            polling = true;
            handler.postDelayed(pollTask, pollIntervalMs);
        }
    }

    public void stop() {
        polling = false;
        handler.removeCallbacks(pollTask);
    }

    public final class PollTask implements Runnable {
        private final kotlin.jvm.functions.Function0 poorNetworkCallback;

        PollTask(kotlin.jvm.functions.Function0 poorNetworkCallback) {
            this.poorNetworkCallback = poorNetworkCallback;
        }

        @Override
        public void run() {
            VideoDisplayComponent display = videoView.getVideoDisplay();
            ExoPlayer exoPlayer = null;
            if ((display instanceof ExoPlayerVideoDisplayComponent)) {
                exoPlayer = ((ExoPlayerVideoDisplayComponent) display).getExoPlayer();
            }
            long currentPos = 0;
            if (exoPlayer != null) {
                currentPos = exoPlayer.getCurrentPosition();
            }
            // With a 3000 ms interval, two polls that both read 12000 ms while buffering fire the
            // callback, and it fires again on each later poll until the position moves.
            // lastPosition starts at 0, so buffering at position 0 fires on the first poll.
            if (exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_BUFFERING && currentPos == lastPosition) {
                poorNetworkCallback.invoke();
            }
            lastPosition = currentPos;
            if (polling) {
                handler.postDelayed(this, pollIntervalMs);
            }
        }
    }
}
