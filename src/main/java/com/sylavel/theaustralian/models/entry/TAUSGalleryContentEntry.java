/*
 * Gallery content entry that adds an excerpt string.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.GalleryContentEntry;

public class TAUSGalleryContentEntry extends GalleryContentEntry {
    public String excerpt;
}
