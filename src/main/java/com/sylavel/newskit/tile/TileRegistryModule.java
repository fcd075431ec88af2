/*
 * Dagger module that hands out the TileRegistry instance given to its constructor as the app-wide
 * singleton.
 */
package com.sylavel.newskit.tile;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class TileRegistryModule {

    public final TileRegistry tileRegistry;

    public TileRegistryModule(TileRegistry tileRegistry) {

        this.tileRegistry = tileRegistry;
    }

    @Provides @Singleton
    TileRegistry provideTileRegistry() {

        return tileRegistry;
    }
}
