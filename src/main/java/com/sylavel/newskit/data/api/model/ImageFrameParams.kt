/*
 * Frame parameters for a single image with caption and credit Text items. As an ImagesOwner it
 * reports the image's URL.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class ImageFrameParams : FrameParams, ImagesOwner {

    var caption: Text? = null
    var credit: Text? = null
    var image: Image? = null

    constructor()

    constructor(from: ImageFrameParams) : super(from) {
        this.caption = from.caption?.let { Text(it) }
        this.credit = from.credit?.let { Text(it) }
        this.image = from.image?.let { Image(it) }
    }

    /**
     * Gives a one-item list with the image URL, or an empty list when no image is set.
     */
    override fun getImageUrls(): List<String> =
        image?.let { listOf(it.url) } ?: emptyList()
}
