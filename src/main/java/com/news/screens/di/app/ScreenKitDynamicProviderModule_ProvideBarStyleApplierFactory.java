/*
 * Supplies a BarStyleApplier to Dagger by asking ScreenKitDynamicProviderModule on each get(). It
 * throws a NullPointerException with a fixed message if the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module reference, so every get() reaches the dynamic provider anew rather than
 * returning a stored value.
 */
public final class ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BarStyleApplier get() {
    return provideBarStyleApplier(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(module);
  }

  /**
   * Static form used by get(); it can also be called directly with any module instance.
   */
  public static BarStyleApplier provideBarStyleApplier(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideBarStyleApplier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
