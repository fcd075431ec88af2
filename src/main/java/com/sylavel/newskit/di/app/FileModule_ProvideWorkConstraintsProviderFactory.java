/*
 * Dagger Factory for the WorkConstraintsProvider. It takes no inputs and obtains its value from
 * FileModuleProviders.workConstraintsProvider.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideWorkConstraintsProviderFactory implements Factory<WorkConstraintsProvider> {
  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProvider();
  }

  /**
   * The factory has no fields, so create hands back one shared instance, created lazily when
   * InstanceHolder is first loaded.
   */
  public static FileModule_ProvideWorkConstraintsProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkConstraintsProvider provideWorkConstraintsProvider() {
    // If FileModuleProviders returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(FileModuleProviders.workConstraintsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FileModule_ProvideWorkConstraintsProviderFactory INSTANCE = new FileModule_ProvideWorkConstraintsProviderFactory();
  }
}
