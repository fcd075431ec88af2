/*
 * Dagger Factory that builds a WorkerProvider from a FileRepository by handing it to
 * FileModuleProviders.downloadWorkerProvider. The repository comes from the graph through the
 * stored provider.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideDownloadWorkerProviderFactory implements Factory<WorkerProvider> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public FileModule_ProvideDownloadWorkerProviderFactory(
      Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public WorkerProvider get() {
    // The repository provider is queried again on every get call, and FileModuleProviders is
    // called again each time.
    return provideDownloadWorkerProvider(fileRepositoryProvider.get());
  }

  public static FileModule_ProvideDownloadWorkerProviderFactory create(
      Provider<FileRepository> fileRepositoryProvider) {
    return new FileModule_ProvideDownloadWorkerProviderFactory(fileRepositoryProvider);
  }

  public static WorkerProvider provideDownloadWorkerProvider(FileRepository fileRepository) {
    // A null from FileModuleProviders is not returned; checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(FileModuleProviders.downloadWorkerProvider(fileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
