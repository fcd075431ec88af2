package app.home.ui;

import androidx.compose.runtime.DisposableEffectResult;

import a7.n_2;

public final class PlayerReleaseEffect implements DisposableEffectResult {
   public final n_2 player;

   public PlayerReleaseEffect(n_2 player) {
      this.player = player;
   }

   @Override
   public void dispose() {
      // Releases exactly the player given at construction, and nothing here recreates it.
      this.player.release();
   }
}
