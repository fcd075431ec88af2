/*
 * Builds ChartBeatTrackingManager objects for Dagger. The constructor stores five providers. Each
 * get() call reads every provider once and passes the values to newInstance in constructor order.
 * The static create method is a shorthand for the constructor, and newInstance builds the manager
 * directly from ready values with no providers involved.
 */
package com.sylavel.nca.analytics.tracker;

import android.content.Context;

import app.media.playback.MediaEventSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ChartBeatTrackingManager_Factory implements Factory {
  private final Provider applicationContextProvider;

  private final Provider chartBeatSiteIdProvider;

  private final Provider chartBeatAccountIdProvider;

  private final Provider trackingContextProvider;

  private final Provider trackingScopeProvider;

  public ChartBeatTrackingManager_Factory(Provider applicationContextProvider,
      Provider chartBeatSiteIdProvider, Provider chartBeatAccountIdProvider,
      Provider trackingContextProvider, Provider trackingScopeProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.chartBeatSiteIdProvider = chartBeatSiteIdProvider;
    this.chartBeatAccountIdProvider = chartBeatAccountIdProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.trackingScopeProvider = trackingScopeProvider;
  }

  @Override
  public ChartBeatTrackingManager get() {
    // The providers are raw-typed, so each value is cast here, and a provider that yields any
    // other type fails with ClassCastException at this call. Every get() asks all five providers
    // again, so whether two managers share a context or scope depends on how each provider is
    // bound.
    return newInstance((Context) applicationContextProvider.get(), (String) chartBeatSiteIdProvider.get(), (String) chartBeatAccountIdProvider.get(), (MediaEventSource) trackingContextProvider.get(), (CoroutineScope) trackingScopeProvider.get());
  }

  public static ChartBeatTrackingManager_Factory create(Provider applicationContextProvider,
      Provider chartBeatSiteIdProvider, Provider chartBeatAccountIdProvider,
      Provider trackingContextProvider, Provider trackingScopeProvider) {
    return new ChartBeatTrackingManager_Factory(applicationContextProvider, chartBeatSiteIdProvider, chartBeatAccountIdProvider, trackingContextProvider, trackingScopeProvider);
  }

  public static ChartBeatTrackingManager newInstance(Context applicationContext,
      String chartBeatSiteId, String chartBeatAccountId, MediaEventSource trackingContext,
      CoroutineScope trackingScope) {
    return new ChartBeatTrackingManager(applicationContext, chartBeatSiteId, chartBeatAccountId, trackingContext, trackingScope);
  }
}
