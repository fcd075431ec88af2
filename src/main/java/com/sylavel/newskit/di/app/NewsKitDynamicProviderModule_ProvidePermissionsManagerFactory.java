/*
 * Provides an NKPermissionsManager by asking NewsKitDynamicProviderModule for one; the static
 * provider call checks the result for null before handing it to get() or any direct caller.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  /**
   * Kept for the factory's lifetime and used on each get().
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(module);
  }

  public static NKPermissionsManager providePermissionsManager(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providePermissionsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NKPermissionsManager get() {
    // No result is remembered between calls; each one asks the module again.
    return providePermissionsManager(module);
  }
}
