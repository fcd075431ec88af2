package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a FileRepository into a FileManager via FileModule.providesFileDownloader.
 */
public final class FileModule_ProvidesFileDownloaderFactory implements Factory<FileManager> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public FileModule_ProvidesFileDownloaderFactory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileManager get() {
    // The repository provider is resolved on every call, and this class keeps no FileManager.
    return providesFileDownloader(fileRepositoryProvider.get());
  }

  public static FileModule_ProvidesFileDownloaderFactory create(Provider<FileRepository> fileRepositoryProvider) {
    return new FileModule_ProvidesFileDownloaderFactory(fileRepositoryProvider);
  }

  public static FileManager providesFileDownloader(FileRepository fileRepo) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(FileModule.providesFileDownloader(fileRepo), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
