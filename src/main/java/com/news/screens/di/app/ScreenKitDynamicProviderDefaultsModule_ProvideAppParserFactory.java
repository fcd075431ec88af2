/*
 * Builds the default AppParser. Each get() resolves a Gson from gsonProvider and passes it to
 * ScreenKitDefaultProviders.appParser; a null parser becomes a NullPointerException.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory implements Factory<AppParser> {
  /**
   * No module instance is held because the AppParser is built through a static method.
   */
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    return provideAppParser(gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory create(
      Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(gsonProvider);
  }

  /**
   * Usable directly when a Gson is already built.
   */
  public static AppParser provideAppParser(Gson gson) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.appParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
