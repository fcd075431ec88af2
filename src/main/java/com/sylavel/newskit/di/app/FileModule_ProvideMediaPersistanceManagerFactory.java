/*
 * Dagger factory that builds a PersistenceManager for media by passing a StorageProvider and a
 * cache-directory File to FileModule.provideMediaPersistanceManager. get() resolves both providers
 * and delegates to the static method. That static method also serves callers that already hold the
 * two values, and it rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaPersistanceManagerFactory implements Factory<PersistenceManager> {
  private final Provider<StorageProvider> storageProvider;

  private final Provider<File> fileCacheDirectoryProvider;

  public FileModule_ProvideMediaPersistanceManagerFactory(Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider) {
    this.storageProvider = storageProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
  }

  @Override
  public PersistenceManager get() {
    // The storage provider is resolved before the cache directory. The module method runs again on
    // every get(), so whether instances are reused depends only on how the injected providers are
    // scoped.
    return provideMediaPersistanceManager(storageProvider.get(), fileCacheDirectoryProvider.get());
  }

  public static FileModule_ProvideMediaPersistanceManagerFactory create(Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider) {
    return new FileModule_ProvideMediaPersistanceManagerFactory(storageProvider, fileCacheDirectoryProvider);
  }

  public static PersistenceManager provideMediaPersistanceManager(StorageProvider storage, File fileCacheDirectory) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(FileModule.provideMediaPersistanceManager(storage, fileCacheDirectory), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
