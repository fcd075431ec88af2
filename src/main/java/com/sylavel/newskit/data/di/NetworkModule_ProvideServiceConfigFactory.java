/*
 * Supplies AppConfig through a Factory: on every get() it fetches an EndpointAdapter from its
 * provider and passes it to NetworkModule.provideServiceConfig.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.EndpointAdapter;
import com.sylavel.newskit.data.api.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideServiceConfigFactory implements Factory<AppConfig> {
  private final NetworkModule module;

  private final Provider<EndpointAdapter> endpointAdapterProvider;

  public NetworkModule_ProvideServiceConfigFactory(
      NetworkModule module, Provider<EndpointAdapter> endpointAdapterProvider) {
    assert module != null;
    this.module = module;
    assert endpointAdapterProvider != null;
    this.endpointAdapterProvider = endpointAdapterProvider;
  }

  @Override
  public AppConfig get() {
    // The adapter is requested anew on each get(), so the provider's own scope decides whether
    // calls share one instance; a null config from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideServiceConfig(endpointAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfig> create(
      NetworkModule module, Provider<EndpointAdapter> endpointAdapterProvider) {
    return new NetworkModule_ProvideServiceConfigFactory(module, endpointAdapterProvider);
  }
}
