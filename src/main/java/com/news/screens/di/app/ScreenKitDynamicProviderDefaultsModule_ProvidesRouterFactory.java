/*
 * Supplies the Router binding by forwarding to ScreenKitDefaultProviders, failing with
 * NullPointerException if it returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory implements Factory<Router> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory create() {
    // Stateless, so every caller shares the instance that the holder class creates once on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static Router providesRouter() {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.providesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Router get() {
    // Each get() calls the default provider again.
    return providesRouter();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory();
  }
}
