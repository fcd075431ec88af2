/*
 * Fills the three injected fields of FullscreenGalleryActivity, namely textScale, imageLoader and
 * imageUriTransformer, from javax.inject providers. create or the constructor stores the
 * providers. injectMembers then asks each provider for one value per call and assigns the results
 * through the static inject methods. These assignments have to be done before onCreate builds any
 * gallery item, because the items take their loader, transformer and text scale from these fields.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import dagger.internal.InjectedFieldSignature;

/**
 * Holds providers rather than values, so nothing is fetched until injectMembers runs.
 */
public final class FullscreenGalleryActivity_MembersInjector implements dagger.MembersInjector<FullscreenGalleryActivity> {
  private final javax.inject.Provider<TextScale> textScaleProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<ImageUriTransformer> imageUriTransformerProvider;

  public FullscreenGalleryActivity_MembersInjector(javax.inject.Provider<TextScale> textScaleProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<FullscreenGalleryActivity> create(
      javax.inject.Provider<TextScale> textScaleProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new FullscreenGalleryActivity_MembersInjector(
        textScaleProvider, imageLoaderProvider, imageUriTransformerProvider);
  }

  @Override
  public void injectMembers(FullscreenGalleryActivity instance) {
    FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScaleProvider.get());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(
        instance, imageUriTransformerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenGalleryActivity.textScale")
  public static void injectTextScale(FullscreenGalleryActivity instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenGalleryActivity.imageLoader")
  public static void injectImageLoader(FullscreenGalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenGalleryActivity.imageUriTransformer")
  public static void injectImageUriTransformer(
      FullscreenGalleryActivity instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
