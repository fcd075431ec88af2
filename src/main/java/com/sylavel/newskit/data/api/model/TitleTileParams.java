/*
 * Tile parameters for a title with an optional image and a display mode.
 */
package com.sylavel.newskit.data.api.model;

import com.sylavel.newskit.tile.TitleTile;

public class TitleTileParams extends TileParams {
    public TitleTile.Mode mode;
    public Image image;
    public Text title;
}
