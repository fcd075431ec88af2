/*
 * Keeps a process-wide registry of Brightcove video views so their players can be shut down
 * together. addVideoView records each view once, keyed by its hash code. releaseAll stops and
 * releases the ExoPlayer behind each recorded view, then empties the registry so later views start
 * a fresh set.
 */
package com.sylavel.videos.util;

import android.util.Log;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.exoplayer2.ExoPlayer;

public final class BrightcoveVideoViewMap {

    public static final BrightcoveVideoViewMap instance = new BrightcoveVideoViewMap();
    public static final Map videoViews = new LinkedHashMap();

    public void addVideoView(BaseVideoView videoView) {
        // A second view with an equal hash code is not stored; the first one stays registered.
        if (!videoViews.containsKey(videoView.hashCode())) {
            videoViews.put(videoView.hashCode(), videoView);
        }
        Log.e("BrightcoveVideoViewMap", "add BaseVideoView: " + videoView.hashCode());
    }

    public void releaseAll() {
        for (Map.Entry entry : (Set<Map.Entry>) videoViews.entrySet()) {
            Log.e("BrightcoveVideoViewMap", "removing BaseVideoView: " + ((BaseVideoView) entry.getValue()).hashCode());
            VideoDisplayComponent videoDisplay = ((BaseVideoView) entry.getValue()).getVideoDisplay();
            // Views whose display is not ExoPlayer-backed get no player calls and are only dropped
            // by the clear below.
            if ((videoDisplay instanceof ExoPlayerVideoDisplayComponent)) {
                ExoPlayer exoPlayer = null;
                if ((videoDisplay instanceof ExoPlayerVideoDisplayComponent)) {
                    exoPlayer = ((ExoPlayerVideoDisplayComponent) videoDisplay).getExoPlayer();
                }
                if (exoPlayer != null) {
                    Log.e("BrightcoveVideoViewMap", "removing exoplayer: " + exoPlayer.hashCode());
                    exoPlayer.pause();
                    if (exoPlayer.getMediaItemCount() > 0) {
                        exoPlayer.clearMediaItems();
                    }
                    Log.e("BrightcoveVideoViewMap", "Exoplayer RELEASE: ");
                    exoPlayer.stop();
                    exoPlayer.clearVideoSurface();
                    // release comes last because a released ExoPlayer must not be used again.
                    exoPlayer.release();
                }
            }
        }
        videoViews.clear();
    }
}
