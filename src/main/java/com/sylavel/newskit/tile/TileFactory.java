package com.sylavel.newskit.tile;

import android.content.Context;

import com.sylavel.newskit.data.api.model.TileParams;

/**
 * Registered with TileRegistry for one Tile type.
 * typeKey should give the unique keyname of the Tile type, paramClass its related params class.
 */

public interface TileFactory<T extends TileParams> {

    String typeKey();

    Class<T> paramClass();

    /**
     * The returned tile is built from params of paramClass.
     */
    Tile make(Context context, T params);
}
