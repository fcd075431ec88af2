/*
 * Frame parameters for an image gallery: a thumbnail, a caption and a list of its own nested
 * GalleryEntry items, each an image with a caption string. getImageUrls gathers the thumbnail's
 * URL and each entry's image URL.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class ImageGalleryFrameParams : FrameParams, ImagesOwner {

    var thumbnail: Image? = null
    var caption: Text? = null
    var entries: List<GalleryEntry>? = null

    constructor()

    constructor(from: ImageGalleryFrameParams) : super(from) {
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.caption = from.caption?.let { Text(it) }
        this.entries = from.entries?.toList()
    }

    /**
     * The thumbnail URL comes first, then the entries' URLs. A null entries list adds nothing, and
     * with no thumbnail and no entries the result is empty.
     */
    override fun getImageUrls(): List<String> =
        thumbnail?.let { listOf(it.url) }.orEmpty() +
                entries?.mapNotNull { it.image?.url }.orEmpty()

    /**
     * Distinct from GalleryContentEntry.GalleryEntry: it has no url or credit, and it implements
     * Verifiable.
     */
    open class GalleryEntry : Serializable, Verifiable {
        var image: Image? = null
        var caption: String? = null

        constructor()

        constructor(from: GalleryEntry) {
            this.image = from.image?.let { Image(it) }
            this.caption = from.caption
        }
    }

}
