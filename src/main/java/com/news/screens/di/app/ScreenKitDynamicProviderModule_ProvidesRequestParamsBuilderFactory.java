/*
 * Obtains a RequestParamsBuilder through ScreenKitDynamicProviderModule. get() delegates to a
 * static method, so the same null-checked call serves both the factory and direct callers.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestParamsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory implements Factory<RequestParamsBuilder> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RequestParamsBuilder get() {
    return providesRequestParamsBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(module);
  }

  /**
   * Returns the module's result as is when it is non-null. A null result raises
   * NullPointerException with the message below rather than reaching the caller.
   */
  public static RequestParamsBuilder providesRequestParamsBuilder(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRequestParamsBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
