/*
 * Turns data-model collections and containers into view Containers of Tiles. It dispatches on the
 * collection's layout type to an injected CollectionLayoutStrategy, or falls back to a flat
 * conversion. The flat path maps each TileParams to a Tile through the TileRegistry factory for
 * its type. The registry and strategy map are filled by dependency injection inside the
 * constructor, so they are set before any method runs.
 */
package com.sylavel.newskit.tile.transform;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileRegistry;
import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Transform objects from the data package into view objects from the ui package
 */
public class DataTransforms {
    TileRegistry tileRegistry;
    Map<String, CollectionLayoutStrategy> layoutStrategyMap;
    private final Context context;

    public DataTransforms(Context context) {
        this.context = context;
        NKApp app = (NKApp) context.getApplicationContext();
        // Fills tileRegistry and layoutStrategyMap; both stay null until this call returns.
        app.component().inject(this);
    }

    public Container collectionContentToViewContainer(Collection c, CustomContentTransformer customTransformer) {
        if (c.layout != null && c.layout.getType() != null) {
            // A layout type with no entry in the map, like a null layout or null type, drops
            // through to the flat layout.
            CollectionLayoutStrategy layoutStrategy = layoutStrategyMap.get(c.layout.getType());
            if (layoutStrategy != null) {
                return layoutStrategy.collectionToContainer(context, c, customTransformer);
            }
        }
        return dataContainerToViewContainer(c.tileContainer); // Fall back on flat layout
    }

    public Container dataContainerToViewContainer(com.sylavel.newskit.data.api.model.Container dataContainer) {
        List<Tile> tiles = new ArrayList<>();
        if (dataContainer != null && dataContainer.tiles != null) {
            // Each Optional becomes a zero- or one-element stream, so params whose type has no
            // factory are silently dropped.
            tiles = Stream.of(dataContainer.tiles)
                    .flatMap(tp -> paramsToTile(tp).stream())
                    .collect(Collectors.toList());
        }
        // A null container or tile list still yields a Container, with an empty tile list and the
        // given (possibly null) data container.
        return new Container(context, dataContainer, tiles);
    }

    public Optional<Tile> paramsToTile(TileParams tileParams) {
        return tileRegistry.tileFactory(tileParams.type)
                .map(tileFactory -> tileFactory.make(context, tileParams));
    }
}
