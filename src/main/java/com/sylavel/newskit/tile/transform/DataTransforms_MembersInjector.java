/*
 * Dagger members injector for DataTransforms. It holds one provider per injected field and, on
 * injectMembers, writes each provider's current value into the matching package-visible field.
 * DataTransforms triggers it from its constructor through the app component.
 */
package com.sylavel.newskit.tile.transform;

import com.sylavel.newskit.tile.TileRegistry;
import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  private final Provider<TileRegistry> tileRegistryProvider;
  private final Provider<Map<String, CollectionLayoutStrategy>> layoutStrategyMapProvider;

  public DataTransforms_MembersInjector(
      Provider<TileRegistry> tileRegistryProvider,
      Provider<Map<String, CollectionLayoutStrategy>> layoutStrategyMapProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in injectMembers.
    assert tileRegistryProvider != null;
    this.tileRegistryProvider = tileRegistryProvider;
    assert layoutStrategyMapProvider != null;
    this.layoutStrategyMapProvider = layoutStrategyMapProvider;
  }

  public static MembersInjector<DataTransforms> create(
      Provider<TileRegistry> tileRegistryProvider,
      Provider<Map<String, CollectionLayoutStrategy>> layoutStrategyMapProvider) {
    return new DataTransforms_MembersInjector(tileRegistryProvider, layoutStrategyMapProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether instances are shared depends on their
    // bindings.
    instance.tileRegistry = tileRegistryProvider.get();
    instance.layoutStrategyMap = layoutStrategyMapProvider.get();
  }
}
