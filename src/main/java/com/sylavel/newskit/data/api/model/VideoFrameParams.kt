/*
 * Configures a video frame with a url, thumbnail, description and inline and autoplay flags.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName as c
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class VideoFrameParams : FrameParams {

    var url: String? = null

    var thumbnail: Image? = null

    var description: Text? = null

    /**
     * Gson reads the JSON keys "inline" and "autoplay" into these is-prefixed properties.
     */
    @c("inline")
    var isInline: Boolean = false

    @c("autoplay")
    var isAutoPlay: Boolean = false

    constructor()

    /**
     * Thumbnail and description become new objects; the url and both flags are copied as values.
     */
    constructor(from: VideoFrameParams) : super(from) {
        url = from.url
        thumbnail = from.thumbnail?.let { Image(it) }
        description = from.description?.let { Text(it) }
        isInline = from.isInline
        isAutoPlay = from.isAutoPlay
    }

}
