/*
 * Supplies a DomainKeyProvider from ScreenKitDefaultProviders.createDomainKeyProvider, which takes
 * no inputs, so a single shared factory object from InstanceHolder serves all create() calls.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainKeyProvider provideDomainKeyProvider() {
    // A null result raises a NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createDomainKeyProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DomainKeyProvider get() {
    return provideDomainKeyProvider();
  }

  /**
   * Built when create() first loads this class; JVM class initialisation makes the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory();
  }
}
