/*
 * Supplies a UiModeHelper built from the Android Application: get() resolves the Application from
 * the stored Provider and hands it to the static method, which delegates to
 * ScreenKitDefaultProviders and rejects null.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final Provider<Application> appProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory create(
      Provider<Application> appProvider) {
    // Makes a new factory per call, since each one captures its own Application Provider.
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(appProvider);
  }

  public static UiModeHelper provideUiModeHelperProvider(Application app) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideUiModeHelperProvider(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UiModeHelper get() {
    // The Application is read on every get(), not at construction.
    return provideUiModeHelperProvider(appProvider.get());
  }
}
