/*
 * Produces a PersistenceManager on demand from the module, a Gson provider and a StorageProvider
 * provider, all held since construction.
 */
package com.sylavel.newskit.data.di;

import com.google.gson.Gson;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideActiveCacheManagerFactory implements Factory<PersistenceManager> {
  private final DataModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<StorageProvider> storageProvider;

  public DataModule_ProvideActiveCacheManagerFactory(DataModule module, Provider<Gson> gsonProvider, Provider<StorageProvider> storageProvider) {
    // These asserts run only when assertions are enabled at runtime. Otherwise a null provider is
    // stored here and fails later, with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public PersistenceManager get() {  
    // Gson is resolved before the storage provider, following Java's left-to-right argument order.
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideActiveCacheManager(gsonProvider.get(), storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistenceManager> create(DataModule module, Provider<Gson> gsonProvider, Provider<StorageProvider> storageProvider) {  
    return new DataModule_ProvideActiveCacheManagerFactory(module, gsonProvider, storageProvider);
  }
}
