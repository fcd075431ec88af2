/*
 * Dagger Factory for the WorkBackOffProvider. It needs no inputs and gets its value from
 * FileModuleProviders.workBackOffProvider.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideWorkBackOffProviderFactory implements Factory<WorkBackOffProvider> {
  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProvider();
  }

  /**
   * Because the factory holds no state, create returns one shared instance, which the JVM builds
   * when InstanceHolder is first loaded.
   */
  public static FileModule_ProvideWorkBackOffProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkBackOffProvider provideWorkBackOffProvider() {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(FileModuleProviders.workBackOffProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FileModule_ProvideWorkBackOffProviderFactory INSTANCE = new FileModule_ProvideWorkBackOffProviderFactory();
  }
}
