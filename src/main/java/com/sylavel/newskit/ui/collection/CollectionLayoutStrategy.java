package com.sylavel.newskit.ui.collection;

import android.content.Context;

import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.transform.CustomContentTransformer;

import java.util.List;

/**
 * Turns a collection, or a list of its content entries, into tiles for one layout type; the
 * strategies are kept by layout type (the collection layout's {@code type}, "base" by default).
 */
public interface CollectionLayoutStrategy {

    Container collectionToContainer(Context context, Collection collection, CustomContentTransformer customContentTransformer);

    List<Tile> contentEntriesToTiles(Context context, List<ContentEntry> entries,
                                     LayoutConfiguration.InnerConfiguration layoutConfiguration,
                                     CustomContentTransformer customContentTransformer);
}
