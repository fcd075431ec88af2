/*
 * Wires an ArticleShareContent after construction by pulling one EventBus and one ImageLoader from
 * their providers and handing each to the instance's setter. create builds an injector around the
 * two providers, injectMembers runs both steps, and the static inject methods let callers that
 * already hold the objects set each dependency alone.
 */
package com.sylavel.newskit.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleShareContent_MembersInjector implements MembersInjector<ArticleShareContent> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ArticleShareContent_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArticleShareContent> create(
      Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ArticleShareContent_MembersInjector(eventBusProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ArticleShareContent instance) {
    // Each call asks the providers again, so whether instances are shared between injected objects
    // depends on how each provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectEventBus(ArticleShareContent instance, EventBus eventBus) {
    instance.setEventBus(eventBus);
  }

  public static void injectImageLoader(ArticleShareContent instance, ImageLoader imageLoader) {
    instance.setImageLoader(imageLoader);
  }
}
