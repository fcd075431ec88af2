/*
 * Dagger factory for the Network object. It combines an OkHttpClient and a RequestBuilder through
 * DataModuleProviders.provideNetwork, resolving both providers on each call to get.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideNetworkFactory implements Factory<Network> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  public DataModule_ProvideNetworkFactory(Provider<OkHttpClient> clientProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public Network get() {
    // The client comes from whichever Provider<OkHttpClient> was passed in; this class does not
    // choose among the several client factories.
    return provideNetwork(clientProvider.get(), requestBuilderProvider.get());
  }

  public static DataModule_ProvideNetworkFactory create(Provider<OkHttpClient> clientProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    return new DataModule_ProvideNetworkFactory(clientProvider, requestBuilderProvider);
  }

  public static Network provideNetwork(OkHttpClient client, RequestBuilder requestBuilder) {
    // A null Network fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataModuleProviders.provideNetwork(client, requestBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
