package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets the service's imageLoader. That field must stay non-private for the direct assignment to
 * compile.
 */
public final class LatestNewsRemoteViewService_MembersInjector implements h.b<LatestNewsRemoteViewService> {
  private final i.a.a<ImageLoader> imageLoaderProvider;

  public LatestNewsRemoteViewService_MembersInjector(i.a.a<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static h.b<LatestNewsRemoteViewService> create(
      i.a.a<ImageLoader> imageLoaderProvider) {
    return new LatestNewsRemoteViewService_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.imageLoader")
  public static void injectImageLoader(LatestNewsRemoteViewService instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
