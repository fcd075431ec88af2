/*
 * Supplies a RequestParamsBuilder built by ScreenKitDefaultProviders.createRequestParamsBuilder
 * from the SKAppConfig and a ConfigProvider. Both are kept as providers and resolved anew on each
 * get(), so the builder is made from whatever they yield at that call.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory implements Factory<RequestParamsBuilder> {
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Holds a provider of ConfigProvider objects, not a ConfigProvider itself; get() resolves it
   * before use.
   */
  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.configProvider = configProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(appConfigProvider, configProvider);
  }

  public static RequestParamsBuilder provideRequestParamsBuilderProvider(SKAppConfig appConfig,
      ConfigProvider configProvider) {
    // Throws a NullPointerException with this message if the default provider returns null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createRequestParamsBuilder(appConfig, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestParamsBuilder get() {
    // The app config is resolved before the config provider, by Java's left-to-right argument
    // order.
    return provideRequestParamsBuilderProvider(appConfigProvider.get(), configProvider.get());
  }
}
