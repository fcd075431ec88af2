/*
 * Provides a TheaterErrorHandler from ScreenKitDynamicProviderModule. get() forwards the stored
 * module to the static providesTheaterErrorHandler, which calls the module and checks the result
 * before returning it.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterErrorHandler get() {
    return providesTheaterErrorHandler(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(module);
  }

  /**
   * A null from the module's providesTheaterErrorHandler becomes a NullPointerException with this
   * message, so callers never get a null handler. Nothing is cached between calls.
   */
  public static TheaterErrorHandler providesTheaterErrorHandler(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTheaterErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
