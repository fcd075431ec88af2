/*
 * Turns a Gson instance into a SavedFileParser. get() asks the Gson provider, hands the result to
 * NewsKitDynamicProviderDefaultsModule.provideFileParser and returns it, keeping nothing between
 * calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default saved-file parser from NewsKitDynamicProviderDefaultsModule.provideFileParser.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedFileParser get() {
    // Gson is fetched on each call rather than once at construction.
    return provideFileParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(gsonProvider);
  }

  public static SavedFileParser provideFileParser(Gson gson) {
    // A null result from the module method throws NullPointerException with this message. Callers
    // that already hold a Gson can use this static method directly.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideFileParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
