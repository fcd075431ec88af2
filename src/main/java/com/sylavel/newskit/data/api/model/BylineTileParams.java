/*
 * Tile parameters that hold a single styled byline text.
 */
package com.sylavel.newskit.data.api.model;

public class BylineTileParams extends TileParams {
    public Text byline;
}
