/*
 * Builds a PlaceHolderViewModel from a SubscriptionManager provider. get resolves the manager on
 * each call and passes it to newInstance, which calls the constructor.
 */
package com.sylavel.theaustralian.appwidget.ui.common;

import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceHolderViewModel_Factory implements Factory<PlaceHolderViewModel> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PlaceHolderViewModel_Factory(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PlaceHolderViewModel get() {
    // A new view model is created on every get. Whether the SubscriptionManager is shared depends
    // on its provider.
    return newInstance(subscriptionManagerProvider.get());
  }

  public static PlaceHolderViewModel_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PlaceHolderViewModel_Factory(subscriptionManagerProvider);
  }

  public static PlaceHolderViewModel newInstance(SubscriptionManager subscriptionManager) {
    return new PlaceHolderViewModel(subscriptionManager);
  }
}
