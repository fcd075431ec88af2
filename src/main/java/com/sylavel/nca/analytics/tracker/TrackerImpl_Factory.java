/*
 * Builds TrackerImpl objects for Dagger by combining two tracking managers with a config store, a
 * coroutine scope and the Application. Each get() resolves the ChartBeatTrackingManager and
 * NielsonTrackingManager through their own providers, which may in turn run the sibling factories,
 * then passes every value to newInstance. The static create method wraps the constructor, and
 * newInstance builds a TrackerImpl directly from ready objects.
 */
package com.sylavel.nca.analytics.tracker;

import android.app.Application;

import config.LocalConfigDataStorage;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class TrackerImpl_Factory implements Factory {
  private final Provider chartBeatTrackingMangerProvider;

  private final Provider localConfigDataStorageProvider;

  private final Provider coroutineScopeProvider;

  private final Provider nielsenTrackingManagerProvider;

  private final Provider applicationProvider;

  public TrackerImpl_Factory(Provider chartBeatTrackingMangerProvider,
      Provider localConfigDataStorageProvider, Provider coroutineScopeProvider,
      Provider nielsenTrackingManagerProvider, Provider applicationProvider) {
    this.chartBeatTrackingMangerProvider = chartBeatTrackingMangerProvider;
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.nielsenTrackingManagerProvider = nielsenTrackingManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackerImpl get() {
    // Resolution order follows the argument list, so the chart-beat manager provider runs before
    // the config store, scope, Nielsen manager and application. Any provider yielding the wrong
    // type fails the raw-typed cast with ClassCastException.
    return newInstance((ChartBeatTrackingManager) chartBeatTrackingMangerProvider.get(), (LocalConfigDataStorage) localConfigDataStorageProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (NielsonTrackingManager) nielsenTrackingManagerProvider.get(), (Application) applicationProvider.get());
  }

  public static TrackerImpl_Factory create(Provider chartBeatTrackingMangerProvider,
      Provider localConfigDataStorageProvider, Provider coroutineScopeProvider,
      Provider nielsenTrackingManagerProvider, Provider applicationProvider) {
    return new TrackerImpl_Factory(chartBeatTrackingMangerProvider, localConfigDataStorageProvider, coroutineScopeProvider, nielsenTrackingManagerProvider, applicationProvider);
  }

  /**
   * The two managers are passed first and fourth, matching TrackerImpl's constructor order, with
   * the config store and scope between them.
   */
  public static TrackerImpl newInstance(ChartBeatTrackingManager chartBeatTrackingManger,
      LocalConfigDataStorage localConfigDataStorage, CoroutineScope coroutineScope,
      NielsonTrackingManager nielsenTrackingManager, Application application) {
    return new TrackerImpl(chartBeatTrackingManger, localConfigDataStorage, coroutineScope, nielsenTrackingManager, application);
  }
}
