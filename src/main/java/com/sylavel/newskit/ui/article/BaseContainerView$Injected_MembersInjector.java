/*
 * Fills the five package-visible fields of BaseContainerView.Injected from Dagger providers. The
 * static create method only wraps the constructor, which stores each provider. Each injectMembers
 * call then asks every provider for a value and writes it straight into the matching field, in a
 * fixed order. Because the fields are assigned directly, they must stay non-private and in this
 * package.
 */
package com.sylavel.newskit.ui.article;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.tile.CollectionPaging;
import com.sylavel.newskit.tile.TileInjector;
import com.sylavel.newskit.ui.OfflineMode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContainerView$Injected_MembersInjector implements MembersInjector<BaseContainerView.Injected> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<OfflineMode> offlineModeProvider;
  private final Provider<CollectionPaging.CollectionPagingFactory> collectionPagingFactoryProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<TileInjector> tileInjectorProvider;

  public BaseContainerView$Injected_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineMode> offlineModeProvider,
      Provider<CollectionPaging.CollectionPagingFactory> collectionPagingFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<TileInjector> tileInjectorProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at the first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert offlineModeProvider != null;
    this.offlineModeProvider = offlineModeProvider;
    assert collectionPagingFactoryProvider != null;
    this.collectionPagingFactoryProvider = collectionPagingFactoryProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert tileInjectorProvider != null;
    this.tileInjectorProvider = tileInjectorProvider;
  }

  public static MembersInjector<BaseContainerView.Injected> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineMode> offlineModeProvider,
      Provider<CollectionPaging.CollectionPagingFactory> collectionPagingFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<TileInjector> tileInjectorProvider) {
    return new BaseContainerView$Injected_MembersInjector(
        dataManagerProvider,
        offlineModeProvider,
        collectionPagingFactoryProvider,
        appConfigProvider,
        tileInjectorProvider);
  }

  @Override
  public void injectMembers(BaseContainerView.Injected instance) {
    // A null target is rejected before any provider is asked, so no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() follows the provider's binding, so a value may be new per injection or shared,
    // depending on its scope.
    instance.dataManager = dataManagerProvider.get();
    instance.offlineMode = offlineModeProvider.get();
    instance.collectionPagingFactory = collectionPagingFactoryProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.tileInjector = tileInjectorProvider.get();
  }
}
