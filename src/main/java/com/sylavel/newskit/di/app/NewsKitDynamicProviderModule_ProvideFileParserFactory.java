/*
 * Exposes the SavedFileParser returned by the module's provideFileParser as a Factory, so it can
 * be requested through get().
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideFileParserFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Same as calling the constructor; gives callers a static entry point that needs only the
   * module.
   */
  public static NewsKitDynamicProviderModule_ProvideFileParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideFileParserFactory(module);
  }

  /**
   * A null from the module ends here in a NullPointerException carrying the given message.
   */
  public static SavedFileParser provideFileParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideFileParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SavedFileParser get() {
    return provideFileParser(module);
  }
}
