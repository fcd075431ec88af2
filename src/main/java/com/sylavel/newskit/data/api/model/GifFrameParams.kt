/*
 * Frame parameters for a GIF: a URL string, a caption, an Image, and autoplay and looping flags
 * that Gson reads from the JSON keys autoplay and looping.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class GifFrameParams : FrameParams {

    var imageUrl: String? = null
    var caption: Text? = null
    var image: Image? = null

    /**
     * SerializedName maps the JSON key autoplay onto the is-prefixed property. Both flags stay
     * false when their key is absent, because the no-arg constructor runs the initializers.
     */
    @SerializedName("autoplay")
    var isAutoPlay: Boolean = false

    @SerializedName("looping")
    var isLooping: Boolean = false

    constructor()

    constructor(from: GifFrameParams) : super(from) {
        this.imageUrl = from.imageUrl
        this.caption = from.caption?.let { Text(it) }
        this.image = from.image?.let { Image(it) }
        this.isAutoPlay = from.isAutoPlay
        this.isLooping = from.isLooping
    }
}
