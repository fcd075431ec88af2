/*
 * Supplies SharedPreferences for injection. Each get() resolves the Application from appProvider
 * and passes it to the static ParsedCacheConsumer.sharedPreferences; a null result throws
 * NullPointerException.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public PreferenceModule_ProvideSharedPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched on every call; this factory caches nothing itself.
    return provideSharedPreferences(appProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferencesFactory create(
      Provider<Application> appProvider) {
    return new PreferenceModule_ProvideSharedPreferencesFactory(appProvider);
  }

  /**
   * Callable directly with an Application, bypassing the provider.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNull(ParsedCacheConsumer.sharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
