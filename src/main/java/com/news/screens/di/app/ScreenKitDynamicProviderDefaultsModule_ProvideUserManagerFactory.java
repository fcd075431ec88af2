/*
 * Supplies a UserManager built from the Application and a PaywallManager. Both Providers are
 * stored at construction and resolved together on each get(), the Application first and then the
 * PaywallManager. The static method then passes them to ScreenKitDefaultProviders and rejects a
 * null result.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(
      Provider<Application> applicationProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(applicationProvider, paywallManagerProvider);
  }

  /**
   * Usable directly with resolved instances; the argument order, application then paywall manager,
   * matches the default provider's.
   */
  public static UserManager provideUserManager(Application application,
      PaywallManager paywallManager) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideUserManager(application, paywallManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManager get() {
    // Because PaywallManager is resolved here, a UserManager cannot be created until a
    // PaywallManager can be.
    return provideUserManager(applicationProvider.get(), paywallManagerProvider.get());
  }
}
