/*
 * Supplies a PaywallManager from ScreenKitDefaultProviders.createPaywallManager; the factory takes
 * no inputs, so one shared instance in InstanceHolder serves every create() call.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  public ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallManager providePaywallManager() {
    // Throws a NullPointerException with this message if createPaywallManager returns null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createPaywallManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaywallManager get() {
    return providePaywallManager();
  }

  /**
   * Lazily built on first create() and made thread-safe by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory();
  }
}
