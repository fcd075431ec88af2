/*
 * Builds the default AnalyticsManager for injection. get() resolves the EventBus from its provider
 * and passes it to the static ScreenKitDefaultProviders.analyticsManager. A null result throws
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * Resolved on every get(), so each AnalyticsManager is built from whatever EventBus the provider
   * returns at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(eventBusProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory create(
      Provider<EventBus> eventBusProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(eventBusProvider);
  }

  /**
   * Static path that skips the provider when an EventBus is already in hand.
   */
  public static AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.analyticsManager(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
