/*
 * Returns the layout strategy map from TileModule.provideCollectionLayoutStrategyMap. Each get()
 * runs that method again, so each caller receives a new HashMap with a new
 * SimpleCollectionLayoutStrategy under "base", and changes to one map leave the others untouched.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class TileModule_ProvideCollectionLayoutStrategyMapFactory
    implements Factory<Map<String, CollectionLayoutStrategy>> {
  private final TileModule module;

  public TileModule_ProvideCollectionLayoutStrategyMapFactory(TileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Map<String, CollectionLayoutStrategy> get() {
    return Preconditions.checkNotNull(
        module.provideCollectionLayoutStrategyMap(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, CollectionLayoutStrategy>> create(TileModule module) {
    return new TileModule_ProvideCollectionLayoutStrategyMapFactory(module);
  }
}
