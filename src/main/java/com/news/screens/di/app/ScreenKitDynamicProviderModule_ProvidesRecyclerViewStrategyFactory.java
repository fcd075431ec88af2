/*
 * Yields a RecyclerViewStrategy from ScreenKitDynamicProviderModule. get() passes the stored
 * module to the static providesRecyclerViewStrategy, which calls the module and checks for null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewStrategy get() {
    return providesRecyclerViewStrategy(module);
  }

  /**
   * Creates a factory around the module without calling it. The module is first used when get()
   * runs, so its failures surface there rather than here.
   */
  public static ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(module);
  }

  public static RecyclerViewStrategy providesRecyclerViewStrategy(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRecyclerViewStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
