/*
 * Tile parameters with an info object whose single field is a URL.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class ZalneTorTileParams extends TileParams {
    public Info info;

    public class Info {
        public String url;
    }
}
