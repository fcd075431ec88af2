/*
 * Exposes the module's TypefaceCache through Dagger's Factory interface, forwarding get() to a
 * static method that calls the module and null-checks its result.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory implements Factory<TypefaceCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Builds nothing itself; callers share one cache only if the module's own method returns the
   * same object each time.
   */
  @Override
  public TypefaceCache get() {
    return providesTypefaceCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(module);
  }

  public static TypefaceCache providesTypefaceCache(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNull(module.providesTypefaceCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
