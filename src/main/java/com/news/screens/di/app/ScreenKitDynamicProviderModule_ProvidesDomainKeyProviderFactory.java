/*
 * Yields a DomainKeyProvider taken from ScreenKitDynamicProviderModule. The instance method get()
 * and the static providesDomainKeyProvider share one path, which calls the module and rejects
 * null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderModule module;

  /**
   * The module is stored without a null check. A null module only fails later, when get() calls
   * providesDomainKeyProvider on it and a NullPointerException is thrown.
   */
  public ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DomainKeyProvider get() {
    return providesDomainKeyProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(module);
  }

  public static DomainKeyProvider providesDomainKeyProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesDomainKeyProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
