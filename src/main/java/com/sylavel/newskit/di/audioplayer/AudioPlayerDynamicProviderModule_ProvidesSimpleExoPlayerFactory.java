/*
 * Factory that obtains the player from AudioPlayerDynamicProviderModule on every get() and rejects
 * a null result.
 */
package com.sylavel.newskit.di.audioplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory implements Factory<SimpleExoPlayer> {
  /**
   * Held so that each get() reads the module's current dynamic provider.
   */
  private final AudioPlayerDynamicProviderModule module;

  public AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory(AudioPlayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SimpleExoPlayer get() {
    return providesSimpleExoPlayer(module);
  }

  public static AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory create(AudioPlayerDynamicProviderModule module) {
    return new AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory(module);
  }

  public static SimpleExoPlayer providesSimpleExoPlayer(AudioPlayerDynamicProviderModule instance) {
    // A provider override that returns null fails here with a NullPointerException carrying this
    // message, instead of reaching the player's users.
    return Preconditions.checkNotNull(instance.providesSimpleExoPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
