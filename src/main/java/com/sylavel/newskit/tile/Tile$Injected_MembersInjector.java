/*
 * Supplies the five service fields of Tile.Injected from providers, so a Tile gets its app config,
 * HTTP client, event bus, image URI transformer and text scale when it is built. create() and the
 * constructor only store the providers; injectMembers pulls one value from each provider per call
 * and writes it into the instance.
 */
package com.sylavel.newskit.tile;

import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Tile$Injected_MembersInjector implements MembersInjector<Tile.Injected> {
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;
  private final Provider<TextScale> textScaleProvider;

  public Tile$Injected_MembersInjector(
      Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<TextScale> textScaleProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert imageUriTransformerProvider != null;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    assert textScaleProvider != null;
    this.textScaleProvider = textScaleProvider;
  }

  public static MembersInjector<Tile.Injected> create(
      Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<TextScale> textScaleProvider) {  
      return new Tile$Injected_MembersInjector(
          appConfigProvider, httpClientProvider, eventBusProvider, imageUriTransformerProvider, textScaleProvider);
  }

  @Override
  public void injectMembers(Tile.Injected instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appConfig = appConfigProvider.get();
    instance.httpClient = httpClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.imageUriTransformer = imageUriTransformerProvider.get();
    instance.textScale = textScaleProvider.get();
  }
}
