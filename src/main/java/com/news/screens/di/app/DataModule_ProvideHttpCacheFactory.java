/*
 * Dagger factory for an OkHttp Cache that DataModuleProviders.provideHttpCache creates from a
 * directory File, which get takes from its provider on each call.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

import okhttp3.Cache;

public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideHttpCacheFactory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(cacheDirProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(Provider<File> cacheDirProvider) {
    return new DataModule_ProvideHttpCacheFactory(cacheDirProvider);
  }

  public static Cache provideHttpCache(File cacheDir) {
    // A null cache fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataModuleProviders.provideHttpCache(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
