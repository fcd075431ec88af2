/*
 * Supplies an androidx RecyclerView.RecycledViewPool by delegating to
 * ScreenKitDynamicProviderModule. get() goes through the static providesRecycledViewPool and its
 * non-null check.
 */
package com.news.screens.di.app;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRecycledViewPoolFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Whether callers share one pool depends on what the module's providesRecycledViewPool returns,
   * because this method calls it afresh each time and keeps nothing.
   */
  @Override
  public RecyclerView.RecycledViewPool get() {
    return providesRecycledViewPool(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRecycledViewPoolFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRecycledViewPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool providesRecycledViewPool(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
