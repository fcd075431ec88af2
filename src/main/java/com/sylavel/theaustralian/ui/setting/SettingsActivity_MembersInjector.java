package com.sylavel.theaustralian.ui.setting;

import com.sylavel.newskit.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the eventBus field of a SettingsActivity from its provider. A null provider is rejected
 * here only when assertions are enabled.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<EventBus> eventBusProvider;

  public SettingsActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<EventBus> eventBusProvider) {
    return new SettingsActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
