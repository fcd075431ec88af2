/*
 * Holds a banner frame's optional image and tap target (a target type and URL). The copy
 * constructors build new Image and Target objects from the source's and leave absent ones null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import java.io.Serializable

open class BannerFrameParams : FrameParams, ImagesOwner {

    /**
     * Lists the image URL as one element, or returns an empty list when no image is set.
     */
    override fun getImageUrls(): List<String> =
        image?.let { listOf(it.url) } ?: emptyList()

    var image: Image? = null
    var target: Target? = null

    constructor() : super()

    constructor(from: BannerFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        target = from.target?.let { Target(it) }
    }

    open class Target : Serializable {
        var type: TargetType? = null
        var url: String? = null

        constructor()

        constructor(from: Target) {
            type = from.type
            url = from.url
        }
    }

}
