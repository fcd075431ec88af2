/*
 * Supplies a SearchParser to Dagger by taking a Gson from the stored provider on each get() and
 * passing it to the defaults module's static provideSearchParser, whose result must not be null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory implements Factory<SearchParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchParser get() {
    return provideSearchParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(gsonProvider);
  }

  public static SearchParser provideSearchParser(Gson gson) {
    // A null from the module method surfaces here as a NullPointerException carrying this message,
    // so it never reaches the injection site.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideSearchParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
