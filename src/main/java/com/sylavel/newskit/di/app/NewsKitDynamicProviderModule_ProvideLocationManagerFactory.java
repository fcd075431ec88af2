/*
 * Wraps NewsKitDynamicProviderModule.provideLocationManager as a Factory of NKReelLocationManager,
 * with the static method rejecting a null from the module.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideLocationManagerFactory implements Factory<NKReelLocationManager> {
  /**
   * Supplied by create() or the constructor and never reassigned.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideLocationManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideLocationManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideLocationManagerFactory(module);
  }

  public static NKReelLocationManager provideLocationManager(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call re-enters the module; whether the same manager comes back depends on the module, not
   * on this class.
   */
  @Override
  public NKReelLocationManager get() {
    return provideLocationManager(module);
  }
}
