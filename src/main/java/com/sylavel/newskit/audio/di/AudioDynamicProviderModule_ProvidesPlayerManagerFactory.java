/*
 * Supplies a PlayerManager by calling the module's no-argument provider method on each get(),
 * without caching.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesPlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesPlayerManagerFactory(AudioDynamicProviderModule module) {
    // Only the module is stored, since its provider method takes nothing.
    this.module = module;
  }

  @Override
  public PlayerManager get() {
    // Delegates to the static helper, which holds the null check.
    return providesPlayerManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesPlayerManagerFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesPlayerManagerFactory(module);
  }

  public static PlayerManager providesPlayerManager(AudioDynamicProviderModule module) {
    // A null PlayerManager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesPlayerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
