/*
 * Dagger factory that returns the module's registry on each get(), and fails with a
 * NullPointerException if the module was built with a null registry.
 */
package com.sylavel.newskit.tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TileRegistryModule_ProvideTileRegistryFactory implements Factory<TileRegistry> {
  private final TileRegistryModule module;

  public TileRegistryModule_ProvideTileRegistryFactory(TileRegistryModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TileRegistry get() {  
    return Preconditions.checkNotNull(
        module.provideTileRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TileRegistry> create(TileRegistryModule module) {  
    return new TileRegistryModule_ProvideTileRegistryFactory(module);
  }
}
