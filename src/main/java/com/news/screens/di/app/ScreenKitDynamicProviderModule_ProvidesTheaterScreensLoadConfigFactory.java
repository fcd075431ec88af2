/*
 * Wraps ScreenKitDynamicProviderModule.providesTheaterScreensLoadConfig as a Factory so the graph
 * can request a TheaterScreensLoadConfig; only the module is stored, so whether instances are
 * shared depends solely on what the module returns.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterScreensLoadConfig get() {
    return providesTheaterScreensLoadConfig(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory(module);
  }

  /**
   * Usable without a factory instance; a null from the module ends in a NullPointerException with
   * the message below instead of a null config.
   */
  public static TheaterScreensLoadConfig providesTheaterScreensLoadConfig(
      ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNull(module.providesTheaterScreensLoadConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
