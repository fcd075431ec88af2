/*
 * Provides an AppRepository to Dagger by delegating every get() to the module's
 * providesAppRepository. A null result is rejected through checkNotNull.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps only the module reference, so no repository instance is held in this class.
 */
public final class ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRepository get() {
    return providesAppRepository(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(module);
  }

  /**
   * Static form used by get(); the module's result is returned only if it is not null.
   */
  public static AppRepository providesAppRepository(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesAppRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
