/*
 * Supplies a RecyclerView.RecycledViewPool from ScreenKitDefaultProviders.createRecycledViewPool,
 * through one shared factory that has no dependencies.
 */
package com.news.screens.di.app;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
    // Whether callers share one pool depends on what the default provider returns, since this
    // method caches nothing; a null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecycledViewPool();
  }

  /**
   * Built on the first create() call; JVM class initialisation keeps it thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory();
  }
}
