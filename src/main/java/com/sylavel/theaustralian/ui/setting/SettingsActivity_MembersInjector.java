/*
 * Builds a Dagger members injector that fills an already constructed SettingsActivity with a
 * Router and an EventBus. The constructor keeps the two providers, and create() is the factory
 * that callers use to get an injector. injectMembers() then asks each provider for a value and
 * writes it straight into the activity's fields.
 */
package com.sylavel.theaustralian.ui.setting;

import com.news.screens.events.EventBus;
import com.news.screens.ui.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the router and eventBus fields of a SettingsActivity from their providers. A null provider is
 * rejected here only when assertions are enabled.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SettingsActivity_MembersInjector(Provider<Router> routerProvider, Provider<EventBus> eventBusProvider) {
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory; it only wraps the constructor, so the same assertion-only null checks apply.
   */
  public static MembersInjector<SettingsActivity> create(Provider<Router> routerProvider, Provider<EventBus> eventBusProvider) {
    return new SettingsActivity_MembersInjector(routerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so whether two activities share one Router or EventBus is up
    // to the provider.
    instance.router = routerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
