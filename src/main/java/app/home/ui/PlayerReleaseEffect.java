/*
 * Releases the held ExoPlayer when its disposable effect is disposed, either because its key
 * changed or because it left composition.
 */
package app.home.ui;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseEffect implements DisposableEffectResult {
   public final ExoPlayer player;

   public PlayerReleaseEffect(ExoPlayer player) {
      this.player = player;
   }

   @Override
   public void dispose() {
      this.player.release();
   }
}
