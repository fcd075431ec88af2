/*
 * Dagger members injector that sets TabImageBackgroundAnimator's public imageLoader field.
 * injectMembers takes one value from the provider and hands it to the static injectImageLoader,
 * which does the plain field write; create and the constructor only store the provider for later
 * calls.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TabImageBackgroundAnimator_MembersInjector implements MembersInjector<TabImageBackgroundAnimator> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TabImageBackgroundAnimator_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TabImageBackgroundAnimator> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new TabImageBackgroundAnimator_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TabImageBackgroundAnimator instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Records which field this static setter writes, so the setter and the injected field stay tied
   * together.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator.imageLoader")
  public static void injectImageLoader(
      TabImageBackgroundAnimator instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
