// Stand-in for ExoPlayer 2.11's ControlDispatcher (gone from the served ExoPlayer 2.19.1; 2.11 is not
// served): the player commands a media session connector hands on, so that an app can change them.
// The player parameter has unknown nullability (this package defaults to non-null): Kotlin
// dispatchers override it as Player or Player?, as their 2.11 callers wrote them.
package com.google.android.exoplayer2;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

public interface ControlDispatcher {

    boolean dispatchSetPlayWhenReady(@Nonnull(when = When.UNKNOWN) Player player, boolean playWhenReady);

    boolean dispatchSeekTo(@Nonnull(when = When.UNKNOWN) Player player, int windowIndex, long positionMs);

    boolean dispatchStop(@Nonnull(when = When.UNKNOWN) Player player, boolean reset);
}
