/*
 * Supplies an AnalyticsManager by passing the EventBus from eventBusProvider to
 * DataModule.provideAnalyticsManager.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.analytics.AnalyticsManager;
import com.sylavel.newskit.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DataModule module;
  private final Provider<EventBus> eventBusProvider;

  public DataModule_ProvideAnalyticsManagerFactory(DataModule module, Provider<EventBus> eventBusProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider surfaces
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each call builds a new AnalyticsManager around whatever EventBus the provider returns at
    // that moment, and a null result throws.
    return Preconditions.checkNotNull(
        module.provideAnalyticsManager(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsManager> create(DataModule module, Provider<EventBus> eventBusProvider) {
    return new DataModule_ProvideAnalyticsManagerFactory(module, eventBusProvider);
  }
}
