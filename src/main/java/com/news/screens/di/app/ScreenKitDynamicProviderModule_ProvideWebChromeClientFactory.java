/*
 * Obtains an SKWebChromeClient from ScreenKitDynamicProviderModule on every get(). It throws a
 * NullPointerException with a fixed message when the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No client is cached here, so whether callers share one client depends on what the module's
 * provider returns.
 */
public final class ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebChromeClient get() {
    return provideWebChromeClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory(module);
  }

  /**
   * Static form behind get(); it can be called directly with a module instance.
   */
  public static SKWebChromeClient provideWebChromeClient(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideWebChromeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
