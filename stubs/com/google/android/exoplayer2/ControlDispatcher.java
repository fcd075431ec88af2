// Stand-in for ExoPlayer 2.11's ControlDispatcher (gone from the served ExoPlayer 2.19.1; 2.11 is not
// served): the player commands a media session connector hands on, so that an app can change them.
package com.google.android.exoplayer2;

public interface ControlDispatcher {

    boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

    boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

    boolean dispatchStop(Player player, boolean reset);
}
