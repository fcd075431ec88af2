/*
 * Dagger factory that builds a SimplePushIntentHandler each time get() is called, pulling an
 * OfflineManager from its provider; newInstance lets callers that already hold a manager build one
 * directly.
 */
package com.sylavel.newskit.push;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplePushIntentHandler_Factory implements Factory<SimplePushIntentHandler> {
  private final Provider<OfflineManager> offlineManagerProvider;

  public SimplePushIntentHandler_Factory(Provider<OfflineManager> offlineManagerProvider) {
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SimplePushIntentHandler get() {
    // The provider is asked again on every call, so whether handlers share one manager depends on
    // how it is bound.
    return newInstance(offlineManagerProvider.get());
  }

  public static SimplePushIntentHandler_Factory create(Provider<OfflineManager> offlineManagerProvider) {
    return new SimplePushIntentHandler_Factory(offlineManagerProvider);
  }

  public static SimplePushIntentHandler newInstance(OfflineManager offlineManager) {
    return new SimplePushIntentHandler(offlineManager);
  }
}
