/*
 * Provides a SearchParser from the module's provideSearchResultParser, with both get() and the
 * static helper ending in one null-checked module call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchResultParserFactory implements Factory<SearchParser> {
  /**
   * Module that backs this factory; the factory itself stores no parser, so each request goes
   * through the module.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideSearchResultParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideSearchResultParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideSearchResultParserFactory(module);
  }

  /**
   * Throws NullPointerException with the given message rather than returning null.
   */
  public static SearchParser provideSearchResultParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchParser get() {
    return provideSearchResultParser(module);
  }
}
