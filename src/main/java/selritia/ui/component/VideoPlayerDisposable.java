/*
 * Holds one ExoPlayer and releases it when Compose disposes the effect that returned this object.
 */
package selritia.ui.component;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;

    public VideoPlayerDisposable(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    @Override
    public void dispose() {
        this.player.release();
    }
}
