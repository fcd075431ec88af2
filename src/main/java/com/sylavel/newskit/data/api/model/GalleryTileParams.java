/*
 * Tile parameters for a gallery teaser, pairing styled texts and a thumbnail with a display mode
 * and the gallery entry it refers to.
 */
package com.sylavel.newskit.data.api.model;

import com.sylavel.newskit.tile.GalleryTile;

public class GalleryTileParams extends TileParams {
    public GalleryTile.GalleryStyle mode;
    public Text label;
    public Text title;
    public Text date;
    public Image thumbnail;
    public Text photosBadge;
    public DividerConfiguration dividerConfiguration;
    public GalleryContentEntry gallery;
}
