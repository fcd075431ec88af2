/*
 * Supplies the TheaterErrorHandler binding by forwarding get() to ScreenKitDefaultProviders, with
 * a null check, through one shared factory instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory create() {
    // Returns the same stateless instance on every call; InstanceHolder is loaded, and the
    // instance created, only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static TheaterErrorHandler provideTheaterErrorHandler() {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideTheaterErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TheaterErrorHandler get() {
    // No caching: each get() calls the default provider again.
    return provideTheaterErrorHandler();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory();
  }
}
