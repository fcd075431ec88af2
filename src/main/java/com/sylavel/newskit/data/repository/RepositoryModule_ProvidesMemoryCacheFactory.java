/*
 * Supplies a MemoryCache to the injector by calling the module's providesMemoryCache with the
 * Application from its provider on every get, so nothing is kept here and each call builds a new
 * LRU cache.
 */
package com.sylavel.newskit.data.repository;

import android.app.Application;

import com.sylavel.newskit.data.repository.cache.MemoryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMemoryCacheFactory implements Factory<MemoryCache> {
  private final RepositoryModule module;
  private final Provider<Application> appProvider;

  public RepositoryModule_ProvidesMemoryCacheFactory(RepositoryModule module, Provider<Application> appProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public MemoryCache get() {
    MemoryCache provided = module.providesMemoryCache(appProvider.get());
    // A null from the module becomes a NullPointerException instead of being handed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MemoryCache> create(RepositoryModule module, Provider<Application> appProvider) {
    return new RepositoryModule_ProvidesMemoryCacheFactory(module, appProvider);
  }
}
