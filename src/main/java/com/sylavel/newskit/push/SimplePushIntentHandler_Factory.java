package com.sylavel.newskit.push;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;

import i.a.a;

/**
 * get() reads offlineManagerProvider on every call and builds a new handler each time; newInstance
 * constructs one directly from a given OfflineManager.
 */
public final class SimplePushIntentHandler_Factory implements Factory<SimplePushIntentHandler> {
  private final a<OfflineManager> offlineManagerProvider;

  public SimplePushIntentHandler_Factory(a<OfflineManager> offlineManagerProvider) {
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SimplePushIntentHandler get() {
    return newInstance(offlineManagerProvider.get());
  }

  public static SimplePushIntentHandler_Factory create(a<OfflineManager> offlineManagerProvider) {
    return new SimplePushIntentHandler_Factory(offlineManagerProvider);
  }

  public static SimplePushIntentHandler newInstance(OfflineManager offlineManager) {
    return new SimplePushIntentHandler(offlineManager);
  }
}
