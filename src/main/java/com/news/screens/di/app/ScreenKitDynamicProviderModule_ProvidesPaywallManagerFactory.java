/*
 * Supplies a PaywallManager by calling ScreenKitDynamicProviderModule. get() and the static
 * providesPaywallManager take the same route: a module call followed by a null check.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory implements Factory<PaywallManager> {
  /**
   * The only state. It is set once in the constructor and read by every get(), which passes it to
   * the static method.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    return providesPaywallManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(module);
  }

  public static PaywallManager providesPaywallManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesPaywallManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
