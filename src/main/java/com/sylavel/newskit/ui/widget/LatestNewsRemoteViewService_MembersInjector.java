/*
 * Sets the service's single injected field, imageLoader, under the dagger.MembersInjector
 * contract. It keeps one Provider and takes a value from it each time injectMembers runs.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.InjectedFieldSignature;

public final class LatestNewsRemoteViewService_MembersInjector implements dagger.MembersInjector<LatestNewsRemoteViewService> {
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public LatestNewsRemoteViewService_MembersInjector(javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector<LatestNewsRemoteViewService> create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new LatestNewsRemoteViewService_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService instance) {
    // One provider lookup per injected service instance, assigned through the static helper below.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.imageLoader")
  public static void injectImageLoader(LatestNewsRemoteViewService instance,
      ImageLoader imageLoader) {
    // The field is package-private, so this helper must stay in the service's package.
    instance.imageLoader = imageLoader;
  }
}
