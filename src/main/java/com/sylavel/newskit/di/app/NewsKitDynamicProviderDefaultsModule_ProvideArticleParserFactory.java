/*
 * Turns a Gson instance into an ArticleParser. get() asks the Gson provider, hands the result to
 * NewsKitDynamicProviderDefaultsModule.provideArticleParser and returns it, with no caching
 * between calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default article parser from NewsKitDynamicProviderDefaultsModule.provideArticleParser.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    // The Gson provider is queried on every call, not at construction.
    return provideArticleParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(gsonProvider);
  }

  public static ArticleParser provideArticleParser(Gson gson) {
    // Throws NullPointerException with this message if the module returns null. A caller that
    // already holds a Gson can call this without a factory instance.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideArticleParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
