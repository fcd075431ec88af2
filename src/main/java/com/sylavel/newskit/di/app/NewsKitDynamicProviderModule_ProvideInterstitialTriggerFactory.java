/*
 * Provides an InterstitialTrigger on demand: get() passes the stored module to the static helper,
 * which calls provideInterstitialTrigger and ensures the value is non-null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  /**
   * Final reference, so one factory always targets the same module instance.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(module);
  }

  /**
   * Usable without a factory instance, given any module; a null result throws instead of being
   * returned.
   */
  public static InterstitialTrigger provideInterstitialTrigger(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideInterstitialTrigger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InterstitialTrigger get() {
    return provideInterstitialTrigger(module);
  }
}
