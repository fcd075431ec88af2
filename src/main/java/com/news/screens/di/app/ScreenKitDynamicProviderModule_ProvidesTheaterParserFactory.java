/*
 * Supplies a TheaterParser to the dependency graph by delegating to
 * ScreenKitDynamicProviderModule: get() forwards to the static providesTheaterParser, which calls
 * the module and rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory implements Factory<TheaterParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterParser get() {
    return providesTheaterParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(module);
  }

  public static TheaterParser providesTheaterParser(ScreenKitDynamicProviderModule module) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive null; nothing is cached here, so each call asks the
    // module again.
    return Preconditions.checkNotNull(module.providesTheaterParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
