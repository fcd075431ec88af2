/*
 * Delivers an OfflineManager from ScreenKitDynamicProviderModule. The constructor or create()
 * stores the module, and get() later goes through the static null-checked provider.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory implements Factory<OfflineManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public OfflineManager get() {
    return providesOfflineManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(module);
  }

  /**
   * If the module's providesOfflineManager returns null, a NullPointerException with the message
   * below is thrown instead of passing null on.
   */
  public static OfflineManager providesOfflineManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesOfflineManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
