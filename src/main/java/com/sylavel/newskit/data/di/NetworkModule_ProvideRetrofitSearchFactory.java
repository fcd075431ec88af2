/*
 * Adapts NetworkModule's search Retrofit method to a Factory: each get() pulls an OkHttpClient and
 * a Retrofit.Builder from their providers, passes both to provideRetrofitSearch and rejects a null
 * result.
 */
package com.sylavel.newskit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitSearchFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideRetrofitSearchFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<Retrofit.Builder> builderProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null provider shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // checkNotNull throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRetrofitSearch(okHttpProvider.get(), builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideRetrofitSearchFactory(module, okHttpProvider, builderProvider);
  }
}
