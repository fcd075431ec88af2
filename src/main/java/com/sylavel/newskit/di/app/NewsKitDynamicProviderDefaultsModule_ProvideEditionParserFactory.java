/*
 * Turns a Gson instance into an EditionParser. get() asks the Gson provider, hands the result to
 * NewsKitDynamicProviderDefaultsModule.provideEditionParser and returns it, with no caching
 * between calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default edition parser from NewsKitDynamicProviderDefaultsModule.provideEditionParser.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditionParser get() {
    // The Gson provider is queried on every call, not at construction.
    return provideEditionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(gsonProvider);
  }

  public static EditionParser provideEditionParser(Gson gson) {
    // Throws NullPointerException with this message if the module returns null. A caller that
    // already holds a Gson can call this without a factory instance.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideEditionParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
