package com.sylavel.newskit.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Events of a {@link VideoPlayerView}'s player: the first rendered frame, the video's size, a
 * playback error and the end of playback.
 */
public interface VideoPlayerViewListener {

    void onRenderedFirstFrame();

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onError(ExoPlaybackException exoPlaybackException);

    void onEnded();
}
