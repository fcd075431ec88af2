/*
 * Forwards lifecycle events to the player view: calls made for any-event are ignored, and on
 * ON_DESTROY the view's release runs, directly when no logger is given or only if the logger
 * approves the call.
 */
package com.pierfrancescosoffritti.youtubeplayer.player;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class YouTubePlayerView_LifecycleAdapter implements GeneratedAdapter {
    final YouTubePlayerView playerView;

    YouTubePlayerView_LifecycleAdapter(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("release", 1)) {
                playerView.release();
            }
        }
    }
}
