/*
 * Supplies a PlayerManager built by the defaults module from the Application and an EventBus, each
 * taken from its own Provider. Every get() looks up both values again and calls the module again,
 * with no caching here.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The EventBus comes through a Provider, so the bus passed to the module is whatever that
   * binding yields at the moment get() runs.
   */
  private final Provider<EventBus> eventBusProvider;

  public AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerManager get() {
    // The Application is fetched before the EventBus; if the first lookup throws, the second never
    // happens.
    return providePlayerManager(module, applicationProvider.get(), eventBusProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(module, applicationProvider, eventBusProvider);
  }

  /**
   * Static form taking resolved values, shared by get() and any direct caller.
   */
  public static PlayerManager providePlayerManager(AudioDynamicProviderDefaultsModule module,
      Application application, EventBus eventBus) {
    // checkNotNull rejects a null PlayerManager from the module with a NullPointerException and
    // this message.
    return Preconditions.checkNotNull(module.providePlayerManager(application, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
