/*
 * Wraps an OkHttpClient from its provider into OkHttp3Downloader via
 * NetworkModule.providesOkHttp3Downloader, one call per get(), failing with NullPointerException
 * when the module returns null.
 */
package com.sylavel.newskit.data.di;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttp3DownloaderFactory
    implements Factory<OkHttp3Downloader> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesOkHttp3DownloaderFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // Each get() asks the client provider again and returns whatever the module builds, so whether
    // callers share one downloader depends on how this factory is wrapped.
    return Preconditions.checkNotNull(
        module.providesOkHttp3Downloader(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttp3Downloader> create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesOkHttp3DownloaderFactory(module, clientProvider);
  }
}
