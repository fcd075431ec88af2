/*
 * Supplies NielsonTrackingManager objects to Dagger from six stored providers. Each get() pulls
 * one value from every provider, casts it to the type newInstance expects and forwards the values
 * in constructor order. The static create and newInstance methods expose the same two steps
 * separately, so the factory can be made from providers alone and the manager can be built from
 * plain values.
 */
package com.sylavel.nca.analytics.tracker;

import android.content.Context;

import analytics2.OnBoardCallbacks;

import app.media.playback.MediaEventSource;

import config.LocalConfigDataStorage;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import nielsen.NielsenConfig;

public final class NielsonTrackingManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appSdkProvider;

  private final Provider trackingContextProvider;

  private final Provider trackingContext2Provider;

  private final Provider trackingScopeProvider;

  private final Provider localConfigDataStorageProvider;

  public NielsonTrackingManager_Factory(Provider contextProvider, Provider appSdkProvider,
      Provider trackingContextProvider, Provider trackingContext2Provider,
      Provider trackingScopeProvider, Provider localConfigDataStorageProvider) {
    this.contextProvider = contextProvider;
    this.appSdkProvider = appSdkProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.trackingContext2Provider = trackingContext2Provider;
    this.trackingScopeProvider = trackingScopeProvider;
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
  }

  @Override
  public NielsonTrackingManager get() {
    // The casts follow parameter position, not field name: the appSdk provider must yield a
    // NielsenConfig and the trackingContext provider an OnBoardCallbacks, or this line throws
    // ClassCastException. No value is cached between calls; each get() queries every provider
    // again.
    return newInstance((Context) contextProvider.get(), (NielsenConfig) appSdkProvider.get(), (OnBoardCallbacks) trackingContextProvider.get(), (MediaEventSource) trackingContext2Provider.get(), (CoroutineScope) trackingScopeProvider.get(), (LocalConfigDataStorage) localConfigDataStorageProvider.get());
  }

  public static NielsonTrackingManager_Factory create(Provider contextProvider,
      Provider appSdkProvider, Provider trackingContextProvider,
      Provider trackingContext2Provider, Provider trackingScopeProvider,
      Provider localConfigDataStorageProvider) {
    return new NielsonTrackingManager_Factory(contextProvider, appSdkProvider, trackingContextProvider, trackingContext2Provider, trackingScopeProvider, localConfigDataStorageProvider);
  }

  /**
   * Takes two event sources of different types, an OnBoardCallbacks and a MediaEventSource, and
   * hands both to the manager's constructor unchanged, in this order.
   */
  public static NielsonTrackingManager newInstance(Context context, NielsenConfig appSdk,
      OnBoardCallbacks trackingContext, MediaEventSource trackingContext2,
      CoroutineScope trackingScope, LocalConfigDataStorage localConfigDataStorage) {
    return new NielsonTrackingManager(context, appSdk, trackingContext, trackingContext2, trackingScope, localConfigDataStorage);
  }
}
