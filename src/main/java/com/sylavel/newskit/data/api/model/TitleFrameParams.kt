/*
 * Configures a title frame with optional text, image and mode, and exposes the image's url through
 * ImagesOwner.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.TitleFrame

open class TitleFrameParams : FrameParams, ImagesOwner {

    var title: Text? = null

    var image: Image? = null

    var mode: TitleFrame.Mode? = null

    /**
     * Gives a one-item list holding the image url, or an empty list when no image is set.
     */
    override fun getImageUrls(): List<String> {
        return image?.let { listOf(it.url) } ?: emptyList()
    }

    constructor()

    /**
     * Title and image are copied into new objects; mode is shared.
     */
    constructor(from: TitleFrameParams) : super(from) {
        title = from.title?.let { Text(it) }
        image = from.image?.let { Image(it) }
        mode = from.mode
    }
}
