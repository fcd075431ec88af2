/*
 * Provides a WorkBackOffProvider through the module method provideWorkBackOffProviderFactory;
 * get() returns that provider itself after the null check in the static helper.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory implements Factory<WorkBackOffProvider> {
  /**
   * Held for the factory's lifetime and consulted on every get().
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException; otherwise returns the value
   * unchanged.
   */
  public static WorkBackOffProvider provideWorkBackOffProviderFactory(
      NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkBackOffProviderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProviderFactory(module);
  }
}
