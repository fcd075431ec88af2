// Stand-in for ExoPlayer 2.11's VideoListener (gone from the served ExoPlayer 2.19.1, whose
// Player.Listener carries the video events): a player listener that hands the video size on in the
// 2.11 form, so it is added with Player.addListener.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Player;

public interface VideoListener extends Player.Listener {

    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                videoSize.pixelWidthHeightRatio);
    }
}
