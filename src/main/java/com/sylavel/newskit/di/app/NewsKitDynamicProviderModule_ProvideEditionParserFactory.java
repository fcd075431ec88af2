/*
 * Hands out the EditionParser made by a NewsKitDynamicProviderModule; get() and the static create
 * and provide helpers all route to the module's provideEditionParser call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  /**
   * Set once in the constructor; a null module only fails later, when get() dereferences it.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideEditionParserFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideEditionParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideEditionParserFactory(module);
  }

  /**
   * checkNotNull passes a non-null parser through unchanged and throws NullPointerException
   * otherwise.
   */
  public static EditionParser provideEditionParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideEditionParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditionParser get() {
    return provideEditionParser(module);
  }
}
