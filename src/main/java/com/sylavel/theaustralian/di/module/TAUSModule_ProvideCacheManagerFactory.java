/*
 * Supplies a RequestCacheManager on each get() by pulling an Application and an OkHttpClient from
 * its providers and passing them to TAUSModule.provideCacheManager, then rejecting a null result.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.theaustralian.di.RequestCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TAUSModule_ProvideCacheManagerFactory
    implements Factory<RequestCacheManager> {
  private final TAUSModule module;

  private final Provider<Application> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TAUSModule_ProvideCacheManagerFactory(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Java assert statements only run when assertions are enabled, so with them off a null
    // argument is stored and fails later at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RequestCacheManager get() {
    // Arguments are evaluated left to right, so the Application provider is queried first; nothing
    // is cached, so each call yields a new manager.
    return Preconditions.checkNotNull(
        module.provideCacheManager(contextProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestCacheManager> create(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TAUSModule_ProvideCacheManagerFactory(
        module, contextProvider, okHttpClientProvider);
  }
}
