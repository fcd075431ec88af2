/*
 * Supplies a MediaSessionManagerFactory by calling the module's no-argument provider method.
 * Nothing is cached, so each get() produces whatever the module returns at that moment.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory implements Factory<MediaSessionManagerFactory> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory(
      AudioDynamicProviderModule module) {
    // The module reference is the only state this factory keeps.
    this.module = module;
  }

  @Override
  public MediaSessionManagerFactory get() {
    // Goes through the static helper so the null check applies to get() as well.
    return providesMediaSessionManagerFactory(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory(module);
  }

  public static MediaSessionManagerFactory providesMediaSessionManagerFactory(
      AudioDynamicProviderModule module) {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // handing null to consumers.
    return Preconditions.checkNotNull(module.providesMediaSessionManagerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
