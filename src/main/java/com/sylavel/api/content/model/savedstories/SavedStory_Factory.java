/*
 * Builds SavedStory objects for Dagger from eleven String providers, one for each constructor
 * argument. The constructor and create() only store the providers. get() reads each provider in
 * turn and hands the values to newInstance(), which calls the SavedStory constructor directly. The
 * eleven arguments pass through all three methods in one fixed order, so the fields, get(),
 * create() and newInstance() must stay aligned with that order.
 */
package com.sylavel.api.content.model.savedstories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedStory_Factory implements Factory<SavedStory> {
  /**
   * Each provider is held unread until get() runs, and no value it returns is cached here.
   */
  private final Provider<String> bylineProvider;

  private final Provider<String> customProvider;

  private final Provider<String> headlineProvider;

  private final Provider<String> idProvider;

  private final Provider<String> imageProvider;

  private final Provider<String> image169Provider;

  private final Provider<String> kickerProvider;

  private final Provider<String> linkProvider;

  private final Provider<String> liveProvider;

  private final Provider<String> standfirstProvider;

  private final Provider<String> updatedProvider;

  public SavedStory_Factory(
      Provider<String> bylineProvider,
      Provider<String> customProvider,
      Provider<String> headlineProvider,
      Provider<String> idProvider,
      Provider<String> imageProvider,
      Provider<String> image169Provider,
      Provider<String> kickerProvider,
      Provider<String> linkProvider,
      Provider<String> liveProvider,
      Provider<String> standfirstProvider,
      Provider<String> updatedProvider) {
    this.bylineProvider = bylineProvider;
    this.customProvider = customProvider;
    this.headlineProvider = headlineProvider;
    this.idProvider = idProvider;
    this.imageProvider = imageProvider;
    this.image169Provider = image169Provider;
    this.kickerProvider = kickerProvider;
    this.linkProvider = linkProvider;
    this.liveProvider = liveProvider;
    this.standfirstProvider = standfirstProvider;
    this.updatedProvider = updatedProvider;
  }

  @Override
  public SavedStory get() {
    // Every provider is asked again on each call, so each get() builds a new SavedStory; whether
    // two of them hold equal strings depends on how each provider is scoped. All arguments are
    // Strings, so swapping two of these lines still compiles but puts, for example, the headline
    // value into the byline slot.
    return newInstance(
        bylineProvider.get(),
        customProvider.get(),
        headlineProvider.get(),
        idProvider.get(),
        imageProvider.get(),
        image169Provider.get(),
        kickerProvider.get(),
        linkProvider.get(),
        liveProvider.get(),
        standfirstProvider.get(),
        updatedProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is read until get() is called.
   */
  public static SavedStory_Factory create(
      Provider<String> bylineProvider,
      Provider<String> customProvider,
      Provider<String> headlineProvider,
      Provider<String> idProvider,
      Provider<String> imageProvider,
      Provider<String> image169Provider,
      Provider<String> kickerProvider,
      Provider<String> linkProvider,
      Provider<String> liveProvider,
      Provider<String> standfirstProvider,
      Provider<String> updatedProvider) {
    return new SavedStory_Factory(
        bylineProvider,
        customProvider,
        headlineProvider,
        idProvider,
        imageProvider,
        image169Provider,
        kickerProvider,
        linkProvider,
        liveProvider,
        standfirstProvider,
        updatedProvider);
  }

  /**
   * Lets callers that already hold the eleven values skip the providers; the argument order here
   * is the order the constructor receives them in.
   */
  public static SavedStory newInstance(String byline, String custom, String headline, String id,
      String image, String image169, String kicker, String link, String live, String standfirst,
      String updated) {
    return new SavedStory(byline, custom, headline, id, image, image169, kicker, link, live,
        standfirst, updated);
  }
}
