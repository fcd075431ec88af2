/*
 * Supplies an AudioIntentHelper by passing the Application from its Provider to the defaults
 * module's provider method. Nothing is cached: every get() fetches the Application again and asks
 * the module again.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioIntentHelper get() {
    // Resolves the Application at call time and then delegates to the static helper below.
    return provideAudioIntentHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(module, applicationProvider);
  }

  /**
   * Static form that lets callers who already hold an Application skip the Provider.
   */
  public static AudioIntentHelper provideAudioIntentHelper(
      AudioDynamicProviderDefaultsModule module, Application application) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message, so a null never reaches whoever injects the helper.
    return Preconditions.checkNotNull(module.provideAudioIntentHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
