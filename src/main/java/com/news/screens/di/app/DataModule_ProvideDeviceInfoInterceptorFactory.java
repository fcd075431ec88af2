/*
 * Dagger factory for an OkHttp Interceptor that DataModuleProviders.provideDeviceInfoInterceptor
 * builds from the Application, which get takes from its provider on each call.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DataModule_ProvideDeviceInfoInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideDeviceInfoInterceptorFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideDeviceInfoInterceptor(contextProvider.get());
  }

  public static DataModule_ProvideDeviceInfoInterceptorFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideDeviceInfoInterceptorFactory(contextProvider);
  }

  public static Interceptor provideDeviceInfoInterceptor(Application context) {
    // A null interceptor fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataModuleProviders.provideDeviceInfoInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
