/*
 * Injects the event bus into a ScrollingGalleryFrame.ViewHolder, asking the provider for a value
 * on each injectMembers call.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScrollingGalleryFrame_ViewHolder_MembersInjector
    implements MembersInjector<ScrollingGalleryFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ScrollingGalleryFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScrollingGalleryFrame.ViewHolder> create(
      Provider<EventBus> eventBusProvider) {
    return new ScrollingGalleryFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScrollingGalleryFrame.ViewHolder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(
      ScrollingGalleryFrame.ViewHolder instance, EventBus eventBus) {
    // This is a direct field write, so eventBus must be visible within this package; the static
    // form lets callers set the bus without a Provider.
    instance.eventBus = eventBus;
  }
}
