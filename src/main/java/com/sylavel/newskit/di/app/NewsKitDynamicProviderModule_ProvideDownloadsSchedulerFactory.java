/*
 * Supplies a DownloadsScheduler by wrapping a NewsKitDynamicProviderModule: get() forwards to the
 * static provideDownloadsScheduler, which calls the module and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  /**
   * Kept for the factory's lifetime; every get() goes back to it, so nothing is cached here.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static DownloadsScheduler provideDownloadsScheduler(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideDownloadsScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadsScheduler get() {
    return provideDownloadsScheduler(module);
  }
}
