/*
 * Supplies an OkHttpClient by calling TAUSModule.provideLivefyreHttpClient on each get(), which
 * builds a new client with 30-second connect, read and write timeouts, and throws if the module
 * ever returns null.
 */
package com.sylavel.theaustralian.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class TAUSModule_ProvideLivefyreHttpClientFactory
    implements Factory<OkHttpClient> {
  private final TAUSModule module;

  public TAUSModule_ProvideLivefyreHttpClientFactory(TAUSModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideLivefyreHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(TAUSModule module) {
    return new TAUSModule_ProvideLivefyreHttpClientFactory(module);
  }
}
