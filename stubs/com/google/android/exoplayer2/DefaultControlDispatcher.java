// Stand-in for ExoPlayer 2.11's DefaultControlDispatcher (not in the served 2.19.1): hands each
// command on to the player as it is. A stop with reset also drops the player's media items.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher implements ControlDispatcher {

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        player.stop();
        if (reset) {
            player.clearMediaItems();
        }
        return true;
    }
}
