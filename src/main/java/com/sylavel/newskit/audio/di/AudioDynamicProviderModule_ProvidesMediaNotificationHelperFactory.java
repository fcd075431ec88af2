/*
 * Supplies a MediaNotificationHelper from the module's no-argument provider method. Each get()
 * calls the module again, so whether the same object comes back is up to the module.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(
      AudioDynamicProviderModule module) {
    // Holds only the module; no Providers are needed because nothing is passed in.
    this.module = module;
  }

  @Override
  public MediaNotificationHelper get() {
    // Routes through the static helper, which enforces the non-null rule.
    return providesMediaNotificationHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(module);
  }

  public static MediaNotificationHelper providesMediaNotificationHelper(
      AudioDynamicProviderModule module) {
    // A null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesMediaNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
