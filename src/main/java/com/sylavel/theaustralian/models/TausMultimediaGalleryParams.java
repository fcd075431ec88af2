/*
 * Tile parameters holding the list of MultimediaGalleryItem entries.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

import java.util.List;

public class TausMultimediaGalleryParams extends TileParams {
    public List<MultimediaGalleryItem> items;
}
