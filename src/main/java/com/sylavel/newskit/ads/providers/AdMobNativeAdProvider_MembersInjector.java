/*
 * Sets AdMobNativeAdProvider's package-private appConfig field from a Provider, taking one value
 * from it on each injectMembers call.
 */
package com.sylavel.newskit.ads.providers;

import com.sylavel.newskit.data.api.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdMobNativeAdProvider_MembersInjector
    implements MembersInjector<AdMobNativeAdProvider> {
  private final Provider<AppConfig> appConfigProvider;

  public AdMobNativeAdProvider_MembersInjector(Provider<AppConfig> appConfigProvider) {
    // This check runs only when assertions are enabled.
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<AdMobNativeAdProvider> create(Provider<AppConfig> appConfigProvider) {
    return new AdMobNativeAdProvider_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(AdMobNativeAdProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether the instance is shared depends on the provider behind get().
    instance.appConfig = appConfigProvider.get();
  }
}
