/*
 * Fills four fields of FullscreenImageGalleryActivity.Injected from javax.inject providers:
 * textScale, imageLoader, imageUriTransformer and eventBus. The providers are stored at
 * construction. Each injectMembers call fetches one value from every provider and writes it
 * straight into the instance through the static inject methods. Each static method can also be
 * called alone to set a single field.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import dagger.internal.InjectedFieldSignature;

/**
 * Holds providers rather than values, so no dependency is fetched until injectMembers is called,
 * and each call invokes get on every provider again.
 */
public final class FullscreenImageGalleryActivity_Injected_MembersInjector implements dagger.MembersInjector<FullscreenImageGalleryActivity.Injected> {
  private final javax.inject.Provider<TextScale> textScaleProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  public FullscreenImageGalleryActivity_Injected_MembersInjector(
      javax.inject.Provider<TextScale> textScaleProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageUriTransformer> imageUriTransformerProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<FullscreenImageGalleryActivity.Injected> create(
      javax.inject.Provider<TextScale> textScaleProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageUriTransformer> imageUriTransformerProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new FullscreenImageGalleryActivity_Injected_MembersInjector(
        textScaleProvider, imageLoaderProvider, imageUriTransformerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FullscreenImageGalleryActivity.Injected instance) {
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(
        instance, textScaleProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(
        instance, imageUriTransformerProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity.Injected.textScale")
  public static void injectTextScale(
      FullscreenImageGalleryActivity.Injected instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity.Injected.imageLoader")
  public static void injectImageLoader(
      FullscreenImageGalleryActivity.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity.Injected.imageUriTransformer")
  public static void injectImageUriTransformer(
      FullscreenImageGalleryActivity.Injected instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity.Injected.eventBus")
  public static void injectEventBus(FullscreenImageGalleryActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
