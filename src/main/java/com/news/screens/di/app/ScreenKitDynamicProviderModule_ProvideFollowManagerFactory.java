/*
 * Returns a FollowManager for Dagger by calling the module's provideFollowManager on each get(). A
 * null result is rejected with a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps only the module, set once by the constructor or by create().
 */
public final class ScreenKitDynamicProviderModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FollowManager get() {
    return provideFollowManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideFollowManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(module);
  }

  /**
   * Static form behind get(); the module's answer passes through checkNotNull before it is
   * returned.
   */
  public static FollowManager provideFollowManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideFollowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
