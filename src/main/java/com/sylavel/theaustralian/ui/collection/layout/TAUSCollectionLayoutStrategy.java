/*
 * Turns a collection into a container. Its content entries become tiles through
 * ContentEntryToTileFactory, optionally after a transformer rewrites the entry list. The container
 * type is chosen next: the multi-column grid is used only when the device is neither landscape nor
 * large and the collection's non-empty blueprint yields a LayoutCache. Every other case gets the
 * single-column container. Failures while building the cache or the tiles are logged and fall back
 * to a null cache or an empty tile list.
 */
package com.sylavel.theaustralian.ui.collection.layout;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.tile.Blueprint;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.transform.CustomContentTransformer;
import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.TAUSContainerParams;

import java.util.ArrayList;
import java.util.List;

public class TAUSCollectionLayoutStrategy implements CollectionLayoutStrategy {

    private ContentEntryToTileFactory entryToTileFactory = new ContentEntryToTileFactory();

    @Override
    public Container collectionToContainer(Context context, Collection collection, CustomContentTransformer transformer) {
        List<Tile> tiles;
        // A null collection yields an empty tile list; a non-null collection is expected to have a
        // non-null layout.
        if (collection != null) {
            tiles = contentEntriesToTiles(context, collection.key, collection.contents, collection.layout.getConfiguration(), transformer);
        } else {
            tiles = new ArrayList<>();
        }

        // Both container types get the same fixed params: white background, one column, and no
        // gutter or margin.
        final TAUSContainerParams containerParams = new TAUSContainerParams();
        containerParams.backgroundColor = "#fff";
        containerParams.columns = 1;
        containerParams.gutter = 0;
        containerParams.margin = 0;

        final Container container;
        final boolean isLandscapeOrLargerDevice = context.getResources().getBoolean(R.bool.is_landscape_or_large_device);
        // The conditions are checked in order, so the blueprint is tested for null before its
        // length is read.
        final LayoutCache layoutCache = (!isLandscapeOrLargerDevice && collection != null && collection.blueprint != null && collection.blueprint.length != 0)
                ? generateLayoutCache(collection.blueprint) : null;
        // A null cache, including one from a failed generateLayoutCache, falls back to the
        // single-column container.
        if (layoutCache != null) {
            containerParams.layoutCache = layoutCache;
            container = new MultiColumnsContainer(context, containerParams, tiles);
        } else {
            container = new SingleColumnContainer(context, containerParams, tiles);
        }

        return container;
    }

    /**
     * Each column of every blueprint produces one add call carrying 4 minus its priority and the
     * ids of its rows, e.g. priority 1 with rows x and y gives add(3, [x, y]).
     */
    private LayoutCache generateLayoutCache(Blueprint[] blueprints) {
        try {
            final LayoutCache layoutCache = new LayoutCache();
            Stream.of(blueprints)
                    .forEach(blueprint ->
                            Stream.of(blueprint.columns)
                                    .forEach(column ->
                                            layoutCache.add(
                                                    4 - column.priority,
                                                    Stream.of(column.rows)
                                                            .map(row -> row.id)
                                                            .collect(Collectors.toList()))));

            return layoutCache;
        } catch (Exception e) {
            // Any exception while reading the blueprints is logged and turns into a null cache.
            Log.e("LayoutStrategy", Log.getStackTraceString(e));
        }
        return null;
    }

    public List<Tile> contentEntriesToTiles(Context context,
                                            String collectionKey,
                                            List<ContentEntry> entryList,
                                            LayoutConfiguration.InnerConfiguration configuration,
                                            CustomContentTransformer transformer) {
        List<Tile> tiles = new ArrayList<>();
        if (transformer != null) {
            // The transformer runs before the null checks, so the list it returns is what gets
            // checked and converted.
            entryList = transformer.transformEntryList(entryList);
        }
        // A null entry list or configuration gives an empty tile list.
        if (entryList != null && configuration != null) {
            try {
                tiles = Stream.of(entryList)
                        .map(entry -> entryToTileFactory.toTile(context, collectionKey, configuration, entry))
                        .collect(Collectors.toList());
            } catch (Exception e) {
                // An exception during conversion discards every tile, because tiles is reassigned
                // only after collect completes, so the empty list is returned.
                Log.e("LayoutStrategy", Log.getStackTraceString(e));
            }
        }
        return tiles;
    }

    @Override
    public List<Tile> contentEntriesToTiles(Context context,
                                            List<ContentEntry> entryList,
                                            LayoutConfiguration.InnerConfiguration configuration, CustomContentTransformer transformer) {
        // Delegates with an empty collection key.
        return contentEntriesToTiles(context, "", entryList, configuration, transformer);
    }
}
