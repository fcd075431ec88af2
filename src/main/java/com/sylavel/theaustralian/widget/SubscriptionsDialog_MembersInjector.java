/*
 * Fills SubscriptionsDialog's injected subscriptionManager and typefaceCache fields from two
 * providers held since construction. Each injectMembers call queries both providers once, in field
 * order, and writes the results straight into the dialog. The fields are therefore set only after
 * injection has run.
 */
package com.sylavel.theaustralian.widget;

import com.sylavel.newskit.TypefaceCache;
import com.sylavel.theaustralian.di.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsDialog_MembersInjector
    implements MembersInjector<SubscriptionsDialog> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  public SubscriptionsDialog_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TypefaceCache> typefaceCacheProvider) {
    // Both providers are asserted non-null, a check that runs only when assertions are enabled.
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert typefaceCacheProvider != null;
    this.typefaceCacheProvider = typefaceCacheProvider;
  }

  public static MembersInjector<SubscriptionsDialog> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TypefaceCache> typefaceCacheProvider) {
    return new SubscriptionsDialog_MembersInjector(
        subscriptionManagerProvider, typefaceCacheProvider);
  }

  @Override
  public void injectMembers(SubscriptionsDialog instance) {
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.typefaceCache = typefaceCacheProvider.get();
  }
}
