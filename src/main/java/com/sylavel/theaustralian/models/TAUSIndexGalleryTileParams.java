/*
 * Gallery tile parameters extended with a list of gallery entries and an excerpt text.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryTileParams;
import com.sylavel.newskit.data.api.model.Text;

import java.util.List;

public class TAUSIndexGalleryTileParams extends GalleryTileParams {
    public List<GalleryContentEntry.GalleryEntry> entries;
    public Text excerpt;
}
