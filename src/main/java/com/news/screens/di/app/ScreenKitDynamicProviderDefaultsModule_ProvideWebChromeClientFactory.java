/*
 * Supplies the SKWebChromeClient binding by forwarding to ScreenKitDefaultProviders and throwing
 * NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory create() {
    // Every caller gets the same factory, since it holds no fields and needs no dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static SKWebChromeClient provideWebChromeClient() {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideWebChromeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SKWebChromeClient get() {
    // Returns whatever the default provider returns on this call; this factory keeps no client.
    return provideWebChromeClient();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory();
  }
}
