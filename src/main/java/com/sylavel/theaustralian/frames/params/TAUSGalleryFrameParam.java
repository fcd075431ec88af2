/*
 * Extends GalleryFrameParams with two extra text fields, a headline and an excerpt.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.styles.Text;
import com.sylavel.newskit.data.api.model.GalleryFrameParams;

public class TAUSGalleryFrameParam extends GalleryFrameParams {

    public Text headlineText;
    public Text excerpt;

}
