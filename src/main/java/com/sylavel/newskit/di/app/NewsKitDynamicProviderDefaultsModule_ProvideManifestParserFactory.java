/*
 * Turns a Gson instance into a ManifestParser. get() asks the Gson provider, hands the result to
 * NewsKitDynamicProviderDefaultsModule.provideManifestParser and returns it, with no caching
 * between calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default manifest parser from NewsKitDynamicProviderDefaultsModule.provideManifestParser.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManifestParser get() {
    // The Gson provider is queried on every call, not at construction.
    return provideManifestParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(gsonProvider);
  }

  public static ManifestParser provideManifestParser(Gson gson) {
    // Throws NullPointerException with this message if the module returns null. A caller that
    // already holds a Gson can call this without a factory instance.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideManifestParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
