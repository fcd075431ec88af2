/*
 * Factory for the default track selector; it needs no inputs, so one shared factory instance
 * serves every caller.
 */
package com.sylavel.newskit.di.audioplayer;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory implements Factory<MappingTrackSelector> {
  /**
   * Shared by all create() calls, which works because the factory holds no fields.
   */
  private static final AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory INSTANCE = new AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory();

  @Override
  public MappingTrackSelector get() {
    return providesTrackSelector();
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory create() {
    return INSTANCE;
  }

  public static MappingTrackSelector providesTrackSelector() {
    // A null result throws a NullPointerException here; each call makes a new
    // DefaultTrackSelector.
    return Preconditions.checkNotNull(AudioPlayerDynamicProviderDefaultsModule.providesTrackSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
