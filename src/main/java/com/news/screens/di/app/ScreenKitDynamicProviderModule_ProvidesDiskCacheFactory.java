/*
 * Supplies a DiskCache from ScreenKitDynamicProviderModule. Both get() and the static helper go
 * through one null-checked call to the module's providesDiskCache.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory implements Factory<DiskCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again. This class stores no DiskCache, so any sharing of one
   * instance depends on the module or the caller.
   */
  @Override
  public DiskCache get() {
    return providesDiskCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(module);
  }

  public static DiskCache providesDiskCache(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesDiskCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
