/*
 * Provides a ConfigProvider to Dagger by delegating every get() to the module's
 * provideConfigProvider. A null result makes checkNotNull throw a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No value is stored here. Each lookup reaches the module and, through it, the dynamic provider
 * again.
 */
public final class ScreenKitDynamicProviderModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideConfigProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(module);
  }

  /**
   * Static form used by get(); it performs the same null check when called directly.
   */
  public static ConfigProvider provideConfigProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
