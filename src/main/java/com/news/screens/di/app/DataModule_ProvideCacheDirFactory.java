/*
 * Dagger factory that supplies the cache directory File. On every call, get takes the Application
 * from its provider and passes it to DataModuleProviders.provideCacheDir.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

public final class DataModule_ProvideCacheDirFactory implements Factory<File> {
  private final Provider<Application> appProvider;

  public DataModule_ProvideCacheDirFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(appProvider.get());
  }

  public static DataModule_ProvideCacheDirFactory create(Provider<Application> appProvider) {
    return new DataModule_ProvideCacheDirFactory(appProvider);
  }

  public static File provideCacheDir(Application app) {
    // A null directory fails here with a NullPointerException carrying this message, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(DataModuleProviders.provideCacheDir(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
