/*
 * Supplies a TheaterParser built from a Gson instance: get() resolves Gson from the stored
 * Provider and passes it to the static method, which delegates to ScreenKitDefaultProviders and
 * rejects null.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory implements Factory<TheaterParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(
      Provider<Gson> gsonProvider) {
    // Only the Provider is kept; Gson is not resolved until get() runs.
    this.gsonProvider = gsonProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory create(
      Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(gsonProvider);
  }

  public static TheaterParser provideTheaterParser(Gson gson) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideTheaterParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TheaterParser get() {
    // Each call resolves Gson again, and this factory caches no parser.
    return provideTheaterParser(gsonProvider.get());
  }
}
