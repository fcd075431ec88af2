/*
 * Supplies an ImageLoader built by ScreenKitDefaultProviders.createImageLoader from an
 * ImageUriTransformer. The transformer provider is held from construction and read only in get(),
 * so each get() resolves it again before building the loader.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory create(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(imageUriTransformerProvider);
  }

  public static ImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
    // A null loader from the default provider makes this throw a NullPointerException with the
    // given message, so get() either returns a loader or fails.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createImageLoader(imageUriTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(imageUriTransformerProvider.get());
  }
}
