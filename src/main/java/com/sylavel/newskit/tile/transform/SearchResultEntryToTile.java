/*
 * Turns search-result content entries into tiles by always using the layout strategy registered
 * under "base", whatever the collection's layout type is. The collection contributes only its
 * layout configuration.
 */
package com.sylavel.newskit.tile.transform;

import android.content.Context;

import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SearchResultEntryToTile {
    private final Map<String, CollectionLayoutStrategy> layoutStrategyMap;

    public SearchResultEntryToTile(Map<String, CollectionLayoutStrategy> layoutStrategyMap) {
        this.layoutStrategyMap = layoutStrategyMap;
    }

    public List<Tile> call(Context c, List<ContentEntry> listItems, Collection collection,
                                                                         CustomContentTransformer customTransformer) {

        List<Tile> tiles;

        CollectionLayoutStrategy layoutStrategy = layoutStrategyMap.get("base");

        // Without a base strategy, the call logs an error and returns an empty list, never null.
        if (layoutStrategy == null) {
            Timber.e("No layout configuration for base");
            tiles = new ArrayList<>();
        } else {
            // The configuration is null when either the collection or its layout is null; the
            // strategy receives that null.
            tiles = layoutStrategy.contentEntriesToTiles(c, listItems,
                    collection != null && collection.layout != null ? collection.layout.getConfiguration() : null,
                    customTransformer);
        }

        return tiles;
    }
}
