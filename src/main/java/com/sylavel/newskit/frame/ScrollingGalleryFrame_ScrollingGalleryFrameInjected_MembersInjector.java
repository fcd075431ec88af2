/*
 * Fills the eventBus field of a ScrollingGalleryFrame.ScrollingGalleryFrameInjected from an
 * EventBus provider, the same way the ScreenFrame holder's injector does.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector implements MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> {
  private final Provider<EventBus> eventBusProvider;

  public ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> create(
      Provider<EventBus> eventBusProvider) {
    return new ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    // Each injectMembers call asks the provider for a value. Whether that value is shared depends
    // on the provider passed to create or the constructor.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.ScrollingGalleryFrame.ScrollingGalleryFrameInjected.eventBus")
  public static void injectEventBus(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance,
      EventBus eventBus) {
    // This is a direct field write, so the field must be visible within this package.
    instance.eventBus = eventBus;
  }
}
