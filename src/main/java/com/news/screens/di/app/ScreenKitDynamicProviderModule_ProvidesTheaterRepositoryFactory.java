/*
 * Hands out the TheaterRepository built by ScreenKitDynamicProviderModule: a factory instance
 * holds the module, and each get() goes through the static providesTheaterRepository, so both call
 * paths share the same null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterRepository get() {
    return providesTheaterRepository(module);
  }

  /**
   * Static entry point equivalent to the constructor; the module passed in is kept and consulted
   * on every later get().
   */
  public static ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(module);
  }

  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNull(module.providesTheaterRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
