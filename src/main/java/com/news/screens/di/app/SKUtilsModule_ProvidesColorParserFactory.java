/*
 * Exposes the module's ColorParser as a Dagger Factory. get() calls the module each time and turns
 * a null parser into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesColorParserFactory implements Factory<ColorParser> {
  /**
   * The module is the only input, so providesColorParser() is called with no arguments.
   */
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesColorParserFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public ColorParser get() {
    return providesColorParser(module);
  }

  public static SKUtilsModule_ProvidesColorParserFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesColorParserFactory(module);
  }

  public static ColorParser providesColorParser(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.providesColorParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
