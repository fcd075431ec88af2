package com.sylavel.newskit.di.audioplayer;

import android.app.Application;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.e.e;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory implements Factory<ad> {
  private final Provider<Application> applicationProvider;

  private final Provider<e> defaultTrackSelectorProvider;

  public AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory(Provider<Application> applicationProvider, Provider<e> defaultTrackSelectorProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
  }

  @Override
  public ad get() {
    // Both providers are queried on every get(), so the track selector handed in comes from its
    // own provider, not from any earlier player.
    return providesSimpleExoPlayer(applicationProvider.get(), defaultTrackSelectorProvider.get());
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory create(Provider<Application> applicationProvider, Provider<e> defaultTrackSelectorProvider) {
    return new AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory(applicationProvider, defaultTrackSelectorProvider);
  }

  public static ad providesSimpleExoPlayer(Application app,
      e trackSelector) {
    return Preconditions.a(AudioPlayerDynamicProviderDefaultsModule.providesSimpleExoPlayer(app, trackSelector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
