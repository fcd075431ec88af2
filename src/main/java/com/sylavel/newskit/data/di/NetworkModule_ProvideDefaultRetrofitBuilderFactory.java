/*
 * Hands out the module's Retrofit builder, feeding it a Gson instance and the configuration whose
 * publication host becomes the base URL.
 */
package com.sylavel.newskit.data.di;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideDefaultRetrofitBuilderFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored and fails
    // later in get.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call asks the module again, so it returns a new builder each time unless the caller keeps
   * the first one. A null builder throws instead of being returned.
   */
  @Override
  public Retrofit.Builder get() {
    return Preconditions.checkNotNull(
        module.provideDefaultRetrofitBuilder(gsonProvider.get(), appConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideDefaultRetrofitBuilderFactory(
        module, gsonProvider, appConfigProvider);
  }
}
