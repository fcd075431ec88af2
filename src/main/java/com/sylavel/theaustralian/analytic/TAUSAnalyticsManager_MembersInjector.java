/*
 * Dagger member injector for TAUSAnalyticsManager. It sets the manager's subscriptionManager field
 * from the supplied Provider. The constructor asserts the provider is non-null, which is checked
 * only when assertions are enabled. Injecting into a null instance throws NullPointerException.
 */
package com.sylavel.theaustralian.analytic;

import com.sylavel.theaustralian.di.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TAUSAnalyticsManager_MembersInjector implements MembersInjector<TAUSAnalyticsManager> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TAUSAnalyticsManager_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<TAUSAnalyticsManager> create(Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new TAUSAnalyticsManager_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(TAUSAnalyticsManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on each injection. The manager's constructor calls inject, so this
    // runs before the manager handles any event.
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
