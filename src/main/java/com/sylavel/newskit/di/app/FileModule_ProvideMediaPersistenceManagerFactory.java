/*
 * Dagger Factory for the media PersistenceManager. It draws storage provider, cache directory,
 * StatFs provider and domain key provider from the graph and hands all four to
 * FileModuleProviders.mediaPersistenceManager. By contrast,
 * FileModule.provideMediaPersistanceManager fixes the last two itself, using a new StatFsProvider
 * and ScreenKit's default domain key provider.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaPersistenceManagerFactory implements Factory<PersistenceManager> {
  private final Provider<StorageProvider> storageProvider;

  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  /**
   * Stores the four providers without resolving them, so the graph is only touched when get runs.
   */
  public FileModule_ProvideMediaPersistenceManagerFactory(
      Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.storageProvider = storageProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.statFsProvider = statFsProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public PersistenceManager get() {
    // Arguments are resolved left to right on each call and must match the parameter order of
    // provideMediaPersistenceManager.
    return provideMediaPersistenceManager(storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  public static FileModule_ProvideMediaPersistenceManagerFactory create(
      Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new FileModule_ProvideMediaPersistenceManagerFactory(storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  /**
   * Static form usable without a factory instance. It forwards its arguments unchanged and refuses
   * a null result by throwing a NullPointerException with the message below.
   */
  public static PersistenceManager provideMediaPersistenceManager(StorageProvider storageProvider,
      File fileCacheDirectory, StatFsProvider statFsProvider,
      DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNull(FileModuleProviders.mediaPersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
