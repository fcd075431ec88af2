package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory;

import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the factory's four injected fields from their providers. A fresh get() is taken for each
 * field on every injectMembers call.
 */
public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector implements h.b<LatestNewsRemoteViewFactory> {
  private final i.a.a<ImageLoader> imageLoaderProvider;

  private final i.a.a<NKAppConfig> appConfigProvider;

  private final i.a.a<CollectionRepository> collectionRepositoryProvider;

  private final i.a.a<ConfigProvider> configProvider;

  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(
      i.a.a<ImageLoader> imageLoaderProvider, i.a.a<NKAppConfig> appConfigProvider, i.a.a<CollectionRepository> collectionRepositoryProvider, i.a.a<ConfigProvider> configProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Same as calling the constructor. It exists so callers can obtain the injector through a static
   * method.
   */
  public static h.b<LatestNewsRemoteViewFactory> create(
      i.a.a<ImageLoader> imageLoaderProvider, i.a.a<NKAppConfig> appConfigProvider, i.a.a<CollectionRepository> collectionRepositoryProvider, i.a.a<ConfigProvider> configProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(imageLoaderProvider, appConfigProvider, collectionRepositoryProvider, configProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewFactory instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // The name here must match the factory field character for character, as written in the
    // InjectedFieldSignature string below.
    injectсollectionRepository(instance, collectionRepositoryProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * These static setters write the fields directly. The factory's injected fields must therefore
   * stay non-private and in this package.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.appConfig")
  public static void injectAppConfig(LatestNewsRemoteViewFactory instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.configProvider")
  public static void injectConfigProvider(LatestNewsRemoteViewFactory instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.imageLoader")
  public static void injectImageLoader(LatestNewsRemoteViewFactory instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.сollectionRepository")
  public static void injectсollectionRepository(LatestNewsRemoteViewFactory instance,
      CollectionRepository collectionRepository) {
    instance.сollectionRepository = collectionRepository;
  }
}
