/*
 * Dagger Factory for the media FileManager. It combines the media FileRepository, the
 * DownloadsScheduler and the DownloadsHelper, each built by a sibling factory in this package, and
 * hands them to FileModuleProviders.mediaFileManager. Building one therefore resolves the
 * repository's seven inputs and the scheduler's three.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesMediaFileManagerFactory implements Factory<FileManager> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DownloadsScheduler> downloadsSchedulerProvider;

  private final Provider<DownloadsHelper> downloadsHelperProvider;

  /**
   * Stores the providers without calling them, so none of the three dependencies is created at
   * construction.
   */
  public FileModule_ProvidesMediaFileManagerFactory(Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadsScheduler> downloadsSchedulerProvider,
      Provider<DownloadsHelper> downloadsHelperProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.downloadsSchedulerProvider = downloadsSchedulerProvider;
    this.downloadsHelperProvider = downloadsHelperProvider;
  }

  @Override
  public FileManager get() {
    // Each get call resolves the repository, then the scheduler, then the helper, matching the
    // parameter order of providesMediaFileManager.
    return providesMediaFileManager(fileRepositoryProvider.get(), downloadsSchedulerProvider.get(), downloadsHelperProvider.get());
  }

  public static FileModule_ProvidesMediaFileManagerFactory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadsScheduler> downloadsSchedulerProvider,
      Provider<DownloadsHelper> downloadsHelperProvider) {
    return new FileModule_ProvidesMediaFileManagerFactory(fileRepositoryProvider, downloadsSchedulerProvider, downloadsHelperProvider);
  }

  /**
   * Static form that needs no factory instance. It forwards its arguments in order to
   * FileModuleProviders.mediaFileManager.
   */
  public static FileManager providesMediaFileManager(FileRepository fileRepository,
      DownloadsScheduler downloadsScheduler, DownloadsHelper downloadsHelper) {
    // A null FileManager becomes a NullPointerException with this message rather than a returned
    // null.
    return Preconditions.checkNotNull(FileModuleProviders.mediaFileManager(fileRepository, downloadsScheduler, downloadsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
