/*
 * Content entry for a banner, adding a banner tile target and an image to the inherited entry
 * fields.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.BannerTileParams;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.Image;

public class BannerContentEntry extends ContentEntry {
    public BannerTileParams.Target target;
    public Image image;

}
