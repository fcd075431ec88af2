/*
 * Dagger Factory for the media StorageProvider. It resolves the cache directory and a
 * DomainKeyProvider from the graph and passes them to FileModuleProviders.mediaStorageProvider.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public FileModule_ProvideMediaStorageProviderFactory(Provider<File> fileCacheDirectoryProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    // Both providers are queried afresh on every get call, directory first.
    return provideMediaStorageProvider(fileCacheDirectoryProvider.get(), domainKeyProvider.get());
  }

  public static FileModule_ProvideMediaStorageProviderFactory create(
      Provider<File> fileCacheDirectoryProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new FileModule_ProvideMediaStorageProviderFactory(fileCacheDirectoryProvider, domainKeyProvider);
  }

  public static StorageProvider provideMediaStorageProvider(File fileCacheDirectory,
      DomainKeyProvider domainKeyProvider) {
    // A null StorageProvider from FileModuleProviders becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(FileModuleProviders.mediaStorageProvider(fileCacheDirectory, domainKeyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
