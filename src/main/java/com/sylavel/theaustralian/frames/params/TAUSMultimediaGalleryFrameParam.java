/*
 * Frame parameters whose only added field is a list of MultimediaGalleryItem entries.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;

import java.util.List;

public class TAUSMultimediaGalleryFrameParam extends FrameParams {

    public List<MultimediaGalleryItem> items;

}
