/*
 * Supplies a WorkConstraintsProvider from the module's provideWorkConstraintsProviderFactory
 * method; create() or the constructor binds one module, and get() returns that module's provider
 * after a null check in the static helper.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory implements Factory<WorkConstraintsProvider> {
  /**
   * Final reference; the factory has no other fields, so all its behaviour comes from this module.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProviderFactory(
      NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkConstraintsProviderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorkConstraintsProvider get() {
    // Each call goes back to the module.
    return provideWorkConstraintsProviderFactory(module);
  }
}
