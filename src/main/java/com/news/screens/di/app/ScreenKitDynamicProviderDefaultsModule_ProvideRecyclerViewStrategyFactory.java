/*
 * Supplies a RecyclerViewStrategy from ScreenKitDefaultProviders.createRecyclerViewStrategy;
 * create() always returns the one shared, dependency-free factory in InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewStrategy provideRecyclerViewStrategy() {
    // The default provider is called on each request with no caching here; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createRecyclerViewStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerViewStrategy get() {
    return provideRecyclerViewStrategy();
  }

  /**
   * Lazily created on first create() and made thread-safe by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory();
  }
}
