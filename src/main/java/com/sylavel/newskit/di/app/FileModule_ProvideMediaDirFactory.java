/*
 * Dagger Factory for the media directory File. It takes the Application from the graph and passes
 * it to FileModuleProviders.mediaDir.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaDirFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  public FileModule_ProvideMediaDirFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is resolved only when get runs, and then again on each call.
    return provideMediaDir(applicationProvider.get());
  }

  public static FileModule_ProvideMediaDirFactory create(Provider<Application> applicationProvider) {
    return new FileModule_ProvideMediaDirFactory(applicationProvider);
  }

  public static File provideMediaDir(Application application) {
    // A null directory triggers a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(FileModuleProviders.mediaDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
