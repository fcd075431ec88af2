/*
 * Supplies an AudioIntentHelper by calling the module's no-argument provider method, with no other
 * dependencies. Each get() calls the module again.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(
      AudioDynamicProviderModule module) {
    // Only the module is held, since its provider method takes no parameters.
    this.module = module;
  }

  @Override
  public AudioIntentHelper get() {
    // Delegates to the static helper so the null check lives in one place.
    return providesAudioIntentHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(module);
  }

  public static AudioIntentHelper providesAudioIntentHelper(AudioDynamicProviderModule module) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.providesAudioIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
