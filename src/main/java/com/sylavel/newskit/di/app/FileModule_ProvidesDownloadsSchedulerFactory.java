/*
 * Dagger Factory for the DownloadsScheduler. It resolves a WorkManager, a WorkConstraintsProvider
 * and a WorkBackOffProvider and passes them to FileModuleProviders.downloadsScheduler. The last
 * two come from factories in this package, which need no inputs; the WorkManager comes from the
 * Application-based factory.
 */
package com.sylavel.newskit.di.app;

import androidx.work.WorkManager;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkConstraintsProvider> workConstraintsProvider;

  private final Provider<WorkBackOffProvider> workBackOffProvider;

  /**
   * Keeps the three providers unresolved until get is called.
   */
  public FileModule_ProvidesDownloadsSchedulerFactory(Provider<WorkManager> workManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    this.workManagerProvider = workManagerProvider;
    this.workConstraintsProvider = workConstraintsProvider;
    this.workBackOffProvider = workBackOffProvider;
  }

  @Override
  public DownloadsScheduler get() {
    // All three providers are queried on each call, in the order WorkManager, constraints,
    // back-off, which is the parameter order of providesDownloadsScheduler.
    return providesDownloadsScheduler(workManagerProvider.get(), workConstraintsProvider.get(), workBackOffProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static FileModule_ProvidesDownloadsSchedulerFactory create(
      Provider<WorkManager> workManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    return new FileModule_ProvidesDownloadsSchedulerFactory(workManagerProvider, workConstraintsProvider, workBackOffProvider);
  }

  public static DownloadsScheduler providesDownloadsScheduler(WorkManager workManager,
      WorkConstraintsProvider workConstraintsProvider, WorkBackOffProvider workBackOffProvider) {
    // The three arguments are forwarded unchanged. A null scheduler throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(FileModuleProviders.downloadsScheduler(workManager, workConstraintsProvider, workBackOffProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
