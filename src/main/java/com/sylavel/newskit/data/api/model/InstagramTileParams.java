/*
 * Tile parameters that hold only the URL of the post to show.
 */
package com.sylavel.newskit.data.api.model;

public class InstagramTileParams extends TileParams {
    public String url;
}
