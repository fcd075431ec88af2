/*
 * Resolves an AppParser via ScreenKitDynamicProviderModule on each get(). It throws a
 * NullPointerException if the module yields null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only the module is stored; the parser is fetched anew every time.
 */
public final class ScreenKitDynamicProviderModule_ProvidesAppParserFactory implements Factory<AppParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppParserFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppParser get() {
    return providesAppParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppParserFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppParserFactory(module);
  }

  /**
   * Static form behind get(); it performs the same null check for direct callers.
   */
  public static AppParser providesAppParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesAppParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
