/*
 * Maps tile type keys to factories. registerTile rejects incomplete factories and replaces any
 * earlier one for the same key. tileFactory(key) returns an empty Optional for unknown keys.
 */
package com.sylavel.newskit.tile;

import android.util.Log;

import com.annimon.stream.Optional;

import java.util.HashMap;
import java.util.Map;

public class TileRegistry {

    private final Map<String, TileFactory<?>> tileFactories;

    public TileRegistry() {
        this.tileFactories = new HashMap<>();
    }

    public Map<String, TileFactory<?>> factories() {
        return tileFactories;
    }

    public void registerTile(TileFactory<?> tileFactory) {

        // A factory with no type key or param class cannot be looked up or used to parse params,
        // so it fails registration at once.
        if (tileFactory == null || tileFactory.typeKey() == null || tileFactory.paramClass() == null) {
            throw new IllegalStateException("Tried to register an invalid TileFactory: " + tileFactory);
        }
        // put returns the previous mapping, so a duplicate key is only logged and the newer
        // factory wins.
        if (tileFactories.put(tileFactory.typeKey(), tileFactory) != null) {

            Log.d("TileRegistry",
                    "TileFactory already existed for key: " + tileFactory.typeKey());
        }
    }

    public Optional<TileFactory> tileFactory(String typeKey) {
        return Optional.ofNullable(tileFactories.get(typeKey));
    }
}
