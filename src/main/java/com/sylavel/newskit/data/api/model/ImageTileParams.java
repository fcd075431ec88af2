/*
 * Tile parameters for an image shown with caption and credit texts.
 */
package com.sylavel.newskit.data.api.model;

public class ImageTileParams extends TileParams {
    public Image image;
    public Text caption;
    public Text credit;
}
