/*
 * Supplies a MediaSessionManagerFactory by passing the Application from its Provider to the
 * defaults module's provider method. Each get() fetches the Application and asks the module again,
 * and this factory caches nothing itself.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory implements Factory<MediaSessionManagerFactory> {
  private final AudioDynamicProviderDefaultsModule module;

  /**
   * Kept as a Provider so the Application is looked up only when a value is requested.
   */
  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaSessionManagerFactory get() {
    // Resolves the Application, then delegates to the static helper, which holds the null check.
    return provideMediaSessionManagerFactory(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory(module, applicationProvider);
  }

  /**
   * Callers that already hold an Application can use this directly and skip the Provider lookup.
   */
  public static MediaSessionManagerFactory provideMediaSessionManagerFactory(
      AudioDynamicProviderDefaultsModule module, Application application) {
    // A null from the module raises a NullPointerException with this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(module.provideMediaSessionManagerFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
