/*
 * Tile parameters that hold a single styled caption text.
 */
package com.sylavel.newskit.data.api.model;

public class CaptionTileParams extends TileParams {
    public Text caption;
}
