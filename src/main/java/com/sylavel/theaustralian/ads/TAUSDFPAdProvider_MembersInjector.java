/*
 * Dagger member injector for TAUSDFPAdProvider. Each injectMembers call fills the provider's
 * appConfig field from the supplied Provider. Injecting into a null instance throws
 * NullPointerException.
 */
package com.sylavel.theaustralian.ads;

import com.sylavel.newskit.data.api.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TAUSDFPAdProvider_MembersInjector implements MembersInjector<TAUSDFPAdProvider> {
  private final Provider<AppConfig> appConfigProvider;

  public TAUSDFPAdProvider_MembersInjector(Provider<AppConfig> appConfigProvider) {  
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<TAUSDFPAdProvider> create(Provider<AppConfig> appConfigProvider) {  
      return new TAUSDFPAdProvider_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(TAUSDFPAdProvider instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on every injection, so each instance gets whatever that provider
    // returns at that moment.
    instance.appConfig = appConfigProvider.get();
  }
}
