/*
 * Supplies the SKWebViewClient binding from ScreenKitDefaultProviders through a single lazily
 * created factory instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SKWebViewClient provideWebViewClient() {
    // The checkNotNull message states the rule being enforced: the default provider must not
    // return null here.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SKWebViewClient get() {
    return provideWebViewClient();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory();
  }
}
