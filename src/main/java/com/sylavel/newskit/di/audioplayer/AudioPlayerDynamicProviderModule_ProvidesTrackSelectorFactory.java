/*
 * Factory that forwards each get() to AudioPlayerDynamicProviderModule for the track selector, so
 * the dynamic provider, default or overridden, decides the instance.
 */
package com.sylavel.newskit.di.audioplayer;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerDynamicProviderModule_ProvidesTrackSelectorFactory implements Factory<MappingTrackSelector> {
  private final AudioPlayerDynamicProviderModule module;

  public AudioPlayerDynamicProviderModule_ProvidesTrackSelectorFactory(AudioPlayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MappingTrackSelector get() {
    return providesTrackSelector(module);
  }

  public static AudioPlayerDynamicProviderModule_ProvidesTrackSelectorFactory create(AudioPlayerDynamicProviderModule module) {
    return new AudioPlayerDynamicProviderModule_ProvidesTrackSelectorFactory(module);
  }

  public static MappingTrackSelector providesTrackSelector(AudioPlayerDynamicProviderModule instance) {
    // Throws a NullPointerException with this message when the dynamic provider returns null.
    // Unlike the session and connector bindings, the selector binding is never null for its
    // callers.
    return Preconditions.checkNotNull(instance.providesTrackSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
