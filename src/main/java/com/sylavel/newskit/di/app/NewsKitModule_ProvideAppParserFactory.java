/*
 * Turns a Gson obtained from a Provider into an AppParser by passing it to DummyDataMapper.a, and
 * rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    // The Gson is fetched from its provider on every get(), so that provider's scope decides
    // whether parsers share one Gson.
    return provideAppParser(gsonProvider.get());
  }

  public static NewsKitModule_ProvideAppParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitModule_ProvideAppParserFactory(gsonProvider);
  }

  public static AppParser provideAppParser(Gson gson) {
    // A null from DummyDataMapper.a throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(DummyDataMapper.a(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
