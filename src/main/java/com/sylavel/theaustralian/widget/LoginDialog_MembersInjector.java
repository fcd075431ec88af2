/*
 * Fills LoginDialog's injected subscriptionManager field from a provider. The provider is held
 * from construction and queried once per injectMembers call, so each injected dialog gets whatever
 * instance the provider hands out at that moment.
 */
package com.sylavel.theaustralian.widget;

import com.sylavel.theaustralian.di.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialog_MembersInjector implements MembersInjector<LoginDialog> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public LoginDialog_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<LoginDialog> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new LoginDialog_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialog instance) {
    // A null dialog is rejected up front rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
