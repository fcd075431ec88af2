/*
 * Factory that builds the default SimpleExoPlayer from two providers, the Application and the
 * track selector. It resolves both on each get() and forwards them to the defaults module.
 */
package com.sylavel.newskit.di.audioplayer;

import android.app.Application;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the selector passed to the player. Because get() asks it on every call, the player
   * shares a selector with other users only if this provider returns the same object.
   */
  private final Provider<MappingTrackSelector> defaultTrackSelectorProvider;

  public AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory(Provider<Application> applicationProvider, Provider<MappingTrackSelector> defaultTrackSelectorProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return providesSimpleExoPlayer(applicationProvider.get(), defaultTrackSelectorProvider.get());
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory create(Provider<Application> applicationProvider, Provider<MappingTrackSelector> defaultTrackSelectorProvider) {
    return new AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory(applicationProvider, defaultTrackSelectorProvider);
  }

  public static SimpleExoPlayer providesSimpleExoPlayer(Application app,
      MappingTrackSelector trackSelector) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the defaults
    // module returns null, so callers never receive a null player.
    return Preconditions.checkNotNull(AudioPlayerDynamicProviderDefaultsModule.providesSimpleExoPlayer(app, trackSelector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
