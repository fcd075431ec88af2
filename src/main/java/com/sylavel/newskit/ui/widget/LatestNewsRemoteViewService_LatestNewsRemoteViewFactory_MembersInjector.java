/*
 * Fills the four injected fields of a LatestNewsRemoteViewFactory under the dagger.MembersInjector
 * contract. It holds one Provider per dependency; injectMembers takes one value from each, in the
 * order image loader, app config, repository, config provider, and assigns it through a matching
 * static helper. The helpers write package-private fields directly, which Java allows only from
 * the same package as the factory.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory;

import dagger.internal.InjectedFieldSignature;

public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector implements dagger.MembersInjector<LatestNewsRemoteViewFactory> {
  /**
   * Providers are stored rather than values, so each injectMembers call draws again from get().
   */
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<NKAppConfig> appConfigProvider;

  private final javax.inject.Provider<CollectionRepository> collectionRepositoryProvider;

  private final javax.inject.Provider<ConfigProvider> configProvider;

  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<NKAppConfig> appConfigProvider, javax.inject.Provider<CollectionRepository> collectionRepositoryProvider, javax.inject.Provider<ConfigProvider> configProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static dagger.MembersInjector<LatestNewsRemoteViewFactory> create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<NKAppConfig> appConfigProvider, javax.inject.Provider<CollectionRepository> collectionRepositoryProvider, javax.inject.Provider<ConfigProvider> configProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(imageLoaderProvider, appConfigProvider, collectionRepositoryProvider, configProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewFactory instance) {
    // Whether get returns a shared or a new object depends on how the provider is bound; the
    // injector only assigns what it receives.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectсollectionRepository(instance, collectionRepositoryProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * The annotation records which field of the factory this helper writes.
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

  /**
   * The method name and the field named in the annotation must match the factory field exactly as
   * it is spelled there, so renaming that field means changing both.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.сollectionRepository")
  public static void injectсollectionRepository(LatestNewsRemoteViewFactory instance,
      CollectionRepository collectionRepository) {
    instance.сollectionRepository = collectionRepository;
  }
}
