/*
 * Supplies an ArticleParser to Dagger. The constructor keeps one NewsKitDynamicProviderModule, and
 * each get() asks it again through the static provideArticleParser, so no parser is cached at this
 * level.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleParserFactory(module);
  }

  public static ArticleParser provideArticleParser(NewsKitDynamicProviderModule instance) {
    // A null from the dynamic provider fails here with this message instead of reaching the code
    // that injects the parser.
    return Preconditions.checkNotNull(instance.provideArticleParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
