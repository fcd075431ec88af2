package com.sylavel.newskit.ui.article;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import dagger.internal.InjectedFieldSignature;

public final class FullscreenGalleryActivity_MembersInjector implements h.b<FullscreenGalleryActivity> {
  private final i.a.a<TextScale> textScaleProvider;

  private final i.a.a<ImageLoader> imageLoaderProvider;

  private final i.a.a<ImageUriTransformer> imageUriTransformerProvider;

  public FullscreenGalleryActivity_MembersInjector(i.a.a<TextScale> textScaleProvider,
      i.a.a<ImageLoader> imageLoaderProvider,
      i.a.a<ImageUriTransformer> imageUriTransformerProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  public static h.b<FullscreenGalleryActivity> create(
      i.a.a<TextScale> textScaleProvider,
      i.a.a<ImageLoader> imageLoaderProvider,
      i.a.a<ImageUriTransformer> imageUriTransformerProvider) {
    return new FullscreenGalleryActivity_MembersInjector(
        textScaleProvider, imageLoaderProvider, imageUriTransformerProvider);
  }

  @Override
  public void injectMembers(FullscreenGalleryActivity instance) {
    // Each provider is queried once per call, so the activity receives whatever instance its
    // provider returns at that moment.
    FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScaleProvider.get());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(
        instance, imageUriTransformerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  @InjectedFieldSignature
  public static void injectTextScale(FullscreenGalleryActivity instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  @InjectedFieldSignature
  public static void injectImageLoader(FullscreenGalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature
  public static void injectImageUriTransformer(
      FullscreenGalleryActivity instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
