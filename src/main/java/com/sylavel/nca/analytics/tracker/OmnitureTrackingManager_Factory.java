/*
 * Creates OmnitureTrackingManager objects for Dagger from six providers. These cover an
 * application context, two event sources, a preferences manager, an authentication session and a
 * coroutine scope. The constructor only stores the providers. Each get() resolves all six at call
 * time and delegates to newInstance, which calls the manager's constructor with the values in the
 * same order. The static create method wraps the constructor so callers can obtain the factory
 * without using new.
 */
package com.sylavel.nca.analytics.tracker;

import android.content.Context;

import analytics2.OnBoardCallbacks;

import app.media.playback.MediaEventSource;

import auth.AuthSession;

import com.sylavel.taus.common.SharedPreferencesManager;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class OmnitureTrackingManager_Factory implements Factory {
  private final Provider applicationContextProvider;

  private final Provider trackingContextProvider;

  private final Provider trackingContextV2Provider;

  private final Provider preferenceManagerProvider;

  /**
   * Despite its name, this provider must supply an AuthSession, because get() casts its value to
   * that type before passing it on.
   */
  private final Provider authenticationRepositoryProvider;

  private final Provider trackingScopeProvider;

  public OmnitureTrackingManager_Factory(Provider applicationContextProvider,
      Provider trackingContextProvider, Provider trackingContextV2Provider,
      Provider preferenceManagerProvider, Provider authenticationRepositoryProvider,
      Provider trackingScopeProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.trackingContextV2Provider = trackingContextV2Provider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.trackingScopeProvider = trackingScopeProvider;
  }

  @Override
  public OmnitureTrackingManager get() {
    // Each cast relies on the provider at that position returning the listed type; a mismatch
    // surfaces as ClassCastException here, not when the factory is created. Because every provider
    // is read on each call, two managers from this factory receive fresh or shared dependencies
    // according to each provider's own binding.
    return newInstance((Context) applicationContextProvider.get(), (OnBoardCallbacks) trackingContextProvider.get(), (MediaEventSource) trackingContextV2Provider.get(), (SharedPreferencesManager) preferenceManagerProvider.get(), (AuthSession) authenticationRepositoryProvider.get(), (CoroutineScope) trackingScopeProvider.get());
  }

  public static OmnitureTrackingManager_Factory create(Provider applicationContextProvider,
      Provider trackingContextProvider, Provider trackingContextV2Provider,
      Provider preferenceManagerProvider, Provider authenticationRepositoryProvider,
      Provider trackingScopeProvider) {
    return new OmnitureTrackingManager_Factory(applicationContextProvider, trackingContextProvider, trackingContextV2Provider, preferenceManagerProvider, authenticationRepositoryProvider, trackingScopeProvider);
  }

  /**
   * The trackingContext and trackingContextV2 parameters are distinct types, OnBoardCallbacks then
   * MediaEventSource, so swapping their providers would fail at the casts in get().
   */
  public static OmnitureTrackingManager newInstance(Context applicationContext,
      OnBoardCallbacks trackingContext, MediaEventSource trackingContextV2,
      SharedPreferencesManager preferenceManager, AuthSession authenticationRepository,
      CoroutineScope trackingScope) {
    return new OmnitureTrackingManager(applicationContext, trackingContext, trackingContextV2, preferenceManager, authenticationRepository, trackingScope);
  }
}
