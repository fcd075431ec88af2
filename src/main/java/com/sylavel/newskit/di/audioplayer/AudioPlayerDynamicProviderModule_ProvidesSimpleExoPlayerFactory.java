package com.sylavel.newskit.di.audioplayer;

import com.google.android.exoplayer2.ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory implements Factory<ad> {
  private final AudioPlayerDynamicProviderModule module;

  public AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory(AudioPlayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ad get() {
    return providesSimpleExoPlayer(module);
  }

  public static AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory create(AudioPlayerDynamicProviderModule module) {
    return new AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory(module);
  }

  public static ad providesSimpleExoPlayer(AudioPlayerDynamicProviderModule instance) {
    return Preconditions.a(instance.providesSimpleExoPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
