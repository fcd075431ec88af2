/*
 * Supplies an SKWebViewClient to Dagger by asking the module's provideWebViewClient on each get().
 * A null reply is refused via checkNotNull.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module reference is the only state, so each request is resolved afresh.
 */
public final class ScreenKitDynamicProviderModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebViewClient get() {
    return provideWebViewClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebViewClientFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(module);
  }

  /**
   * Static form used by get(); it applies the same null check when invoked directly.
   */
  public static SKWebViewClient provideWebViewClient(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
