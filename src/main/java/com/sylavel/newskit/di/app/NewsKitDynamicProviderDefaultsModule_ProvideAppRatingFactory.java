/*
 * Builds an AppRating when asked: get() pulls an Application, an NKAppConfig and SharedPreferences
 * from the stored providers, passes them to NewsKitDynamicProviderDefaultsModule.provideAppRating
 * and rejects a null result. Nothing is cached here, so each get() call runs the module method
 * again.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default app rating prompt from NewsKitDynamicProviderDefaultsModule.provideAppRating.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the three providers. None is queried until get(), so building the factory resolves
   * no dependency.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRating get() {
    // Java evaluates arguments left to right, so the application provider is asked first and the
    // shared preferences provider last. If one of them throws, the module method is not reached.
    return provideAppRating(applicationProvider.get(), appConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory create(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(applicationProvider, appConfigProvider, sharedPreferencesProvider);
  }

  public static AppRating provideAppRating(Application application, NKAppConfig appConfig, SharedPreferences sharedPreferences) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideAppRating(application, appConfig, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
