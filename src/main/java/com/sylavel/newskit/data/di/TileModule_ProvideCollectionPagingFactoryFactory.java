/*
 * Supplies CollectionPaging.CollectionPagingFactory by giving
 * TileModule.provideCollectionPagingFactory the SearchService provider itself plus an AppConfig
 * resolved now.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.SearchService;
import com.sylavel.newskit.tile.CollectionPaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TileModule_ProvideCollectionPagingFactoryFactory
    implements Factory<CollectionPaging.CollectionPagingFactory> {
  private final TileModule module;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  public TileModule_ProvideCollectionPagingFactoryFactory(
      TileModule module,
      Provider<SearchService> searchServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CollectionPaging.CollectionPagingFactory get() {
    // searchServiceProvider is passed unresolved, so a SearchService is fetched once for each
    // CollectionPaging the returned factory creates. appConfigProvider, by contrast, is called
    // here, and its value is captured for the life of the returned factory. A null paging factory
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCollectionPagingFactory(searchServiceProvider, appConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPaging.CollectionPagingFactory> create(
      TileModule module,
      Provider<SearchService> searchServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new TileModule_ProvideCollectionPagingFactoryFactory(
        module, searchServiceProvider, appConfigProvider);
  }
}
