/*
 * Dagger members injector for BrightcoveTileActivity's appConfig field. create wraps a Provider of
 * AppConfig, and injectMembers throws NullPointerException for a null activity and otherwise
 * assigns the provider's value.
 */
package com.sylavel.newskit.ui.article;

import com.sylavel.newskit.data.api.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrightcoveTileActivity_MembersInjector implements MembersInjector<BrightcoveTileActivity> {
  private final Provider<AppConfig> appConfigProvider;

  public BrightcoveTileActivity_MembersInjector(Provider<AppConfig> appConfigProvider) {  
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BrightcoveTileActivity> create(Provider<AppConfig> appConfigProvider) {  
    return new BrightcoveTileActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BrightcoveTileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the package-private field directly; onCreate reads it right after injection to look up
    // credentials.
    instance.appConfig = appConfigProvider.get();
  }
}
