/*
 * Supplies the TypefaceCache binding by forwarding to ScreenKitDefaultProviders through a
 * stateless, shared factory instance.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypefaceCache provideTypefaceCache() {
    // This factory stores nothing, so two get() calls share a cache only if the default provider
    // returns the same object.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideTypefaceCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TypefaceCache get() {
    return provideTypefaceCache();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded by create().
     */
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory();
  }
}
