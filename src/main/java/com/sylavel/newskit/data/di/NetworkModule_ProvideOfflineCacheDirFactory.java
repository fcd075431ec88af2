/*
 * Supplies the offline cache directory, resolving the application on each request and asking the
 * module for the directory under its files area.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_ProvideOfflineCacheDirFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOfflineCacheDirFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call repeats the module's mkdirs step. The module always returns a File object, and a
   * null would be rejected here.
   */
  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.provideOfflineCacheDir(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOfflineCacheDirFactory(module, applicationProvider);
  }
}
