// Stand-in for ExoPlayer 2.11's DefaultControlDispatcher (not in the served 2.19.1): hands each
// command on to the player as it is. A stop with reset also drops the player's media items.
// The player parameter has unknown nullability (this package defaults to non-null): Kotlin
// dispatchers override it as Player or Player?, as their 2.11 callers wrote them.
package com.google.android.exoplayer2;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

public class DefaultControlDispatcher implements ControlDispatcher {

    @Override
    public boolean dispatchSetPlayWhenReady(@Nonnull(when = When.UNKNOWN) Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(@Nonnull(when = When.UNKNOWN) Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchStop(@Nonnull(when = When.UNKNOWN) Player player, boolean reset) {
        player.stop();
        if (reset) {
            player.clearMediaItems();
        }
        return true;
    }
}
