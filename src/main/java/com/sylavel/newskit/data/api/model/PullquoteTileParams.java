/*
 * Tile parameters that hold a single styled pull quote text.
 */
package com.sylavel.newskit.data.api.model;

public class PullquoteTileParams extends TileParams {
    public Text pullquote;
}
