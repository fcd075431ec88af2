/*
 * Supplies a RecentlyViewedManager drawn from NewsKitDynamicProviderModule; create() and the
 * constructor both bind the factory to one module, and get() fetches through a static method that
 * rejects null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  /**
   * Final, so the factory cannot be pointed at another module after construction.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory(module);
  }

  /**
   * Returns the module's manager unchanged when it is not null.
   */
  public static RecentlyViewedManager provideRecentlyViewedManager(
      NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideRecentlyViewedManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecentlyViewedManager get() {
    return provideRecentlyViewedManager(module);
  }
}
