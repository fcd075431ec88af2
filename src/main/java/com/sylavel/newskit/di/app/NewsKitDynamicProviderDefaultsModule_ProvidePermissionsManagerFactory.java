/*
 * A Dagger Factory for NKPermissionsManager with no dependencies. Both get() and the static
 * providePermissionsManager call the module's no-argument method afresh on each call, so this
 * class holds no instance of its own.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the default permissions manager from NewsKitDynamicProviderDefaultsModule.providePermissionsManager.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  public NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory() {
  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory create() {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory();
  }

  public static NKPermissionsManager providePermissionsManager() {
    // A null result from the module throws here with the given message instead of being returned.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.providePermissionsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
