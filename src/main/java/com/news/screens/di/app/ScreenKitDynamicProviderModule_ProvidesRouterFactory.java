/*
 * Supplies a Router by asking the held ScreenKitDynamicProviderModule for one. get() forwards to
 * the static providesRouter, which adds a null check.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRouterFactory implements Factory<Router> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRouterFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return providesRouter(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRouterFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRouterFactory(module);
  }

  /**
   * Throws NullPointerException with the message shown if the module returns null, so a Router
   * from here is never null.
   */
  public static Router providesRouter(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
