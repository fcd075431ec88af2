/*
 * Turns a Gson instance into a CollectionParser. get() asks the Gson provider, passes the result
 * to NewsKitDynamicProviderDefaultsModule.provideCollectionParser and returns it, keeping nothing
 * between calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default collection parser from NewsKitDynamicProviderDefaultsModule.provideCollectionParser.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    // Gson is fetched on each call rather than once at construction.
    return provideCollectionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(gsonProvider);
  }

  public static CollectionParser provideCollectionParser(Gson gson) {
    // A null result from the module method throws NullPointerException with this message. Callers
    // that already hold a Gson can use this static method directly.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideCollectionParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
