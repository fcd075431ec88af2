/*
 * Sets DFPAdProvider's package-private appConfig field from a Provider, taking one value from it
 * on each injectMembers call.
 */
package com.sylavel.newskit.ads.providers;

import com.sylavel.newskit.data.api.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFPAdProvider_MembersInjector
    implements MembersInjector<DFPAdProvider> {
  private final Provider<AppConfig> appConfigProvider;

  public DFPAdProvider_MembersInjector(Provider<AppConfig> appConfigProvider) {
    // This check runs only when assertions are enabled.
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<DFPAdProvider> create(Provider<AppConfig> appConfigProvider) {
    return new DFPAdProvider_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(DFPAdProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; whether the instance is shared depends on the provider.
    instance.appConfig = appConfigProvider.get();
  }
}
