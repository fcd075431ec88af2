/*
 * Wraps the module's endpoint adapter provider so the graph can obtain the adapter on demand; it
 * has no dependencies of its own.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.EndpointAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEndpointAdapterFactory
    implements Factory<EndpointAdapter> {
  private final NetworkModule module;

  public NetworkModule_ProvideEndpointAdapterFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call creates a new adapter through the module, and a null result fails the non-null
   * check.
   */
  @Override
  public EndpointAdapter get() {
    return Preconditions.checkNotNull(
        module.provideEndpointAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndpointAdapter> create(NetworkModule module) {
    return new NetworkModule_ProvideEndpointAdapterFactory(module);
  }
}
