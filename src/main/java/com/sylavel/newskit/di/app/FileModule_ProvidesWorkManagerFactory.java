/*
 * Dagger Factory for androidx WorkManager. It takes the Application from the graph and passes it
 * to FileModuleProviders.workManager.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> applicationProvider;

  public FileModule_ProvidesWorkManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is resolved when get is called, once per call.
    return providesWorkManager(applicationProvider.get());
  }

  public static FileModule_ProvidesWorkManagerFactory create(
      Provider<Application> applicationProvider) {
    return new FileModule_ProvidesWorkManagerFactory(applicationProvider);
  }

  public static WorkManager providesWorkManager(Application application) {
    // Null is never returned. checkNotNull throws a NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(FileModuleProviders.workManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
