/*
 * Dagger factory for a second OkHttp Cache that DataModuleProviders.provideHttpCacheSecondary
 * builds from the Application rather than from a directory provider.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;

public final class DataModule_ProvideHttpCacheSecondaryFactory implements Factory<Cache> {
  private final Provider<Application> appProvider;

  public DataModule_ProvideHttpCacheSecondaryFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCacheSecondary(appProvider.get());
  }

  public static DataModule_ProvideHttpCacheSecondaryFactory create(Provider<Application> appProvider) {
    return new DataModule_ProvideHttpCacheSecondaryFactory(appProvider);
  }

  public static Cache provideHttpCacheSecondary(Application app) {
    // A null cache fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataModuleProviders.provideHttpCacheSecondary(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
