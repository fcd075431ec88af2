/*
 * Supplies the default Retrofit by pairing an OkHttp client with the shared builder through the
 * module.
 */
package com.sylavel.newskit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Must yield the "news" client: the module method declares that qualifier, but this field's type
   * does not enforce it.
   */
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<Retrofit.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  /**
   * Resolves the client before the builder and lets the module set that client on the builder and
   * build. A second call sets the client again and builds another Retrofit.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpProvider.get(), builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpProvider, builderProvider);
  }
}
