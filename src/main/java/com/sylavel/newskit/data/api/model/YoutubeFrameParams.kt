/*
 * Holds a video id plus inline and autoplay flags read from the JSON keys inline and autoplay, and
 * copies all three in its copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class YoutubeFrameParams : FrameParams {

    var videoId: String? = null
    @SerializedName("inline") var isInline: Boolean = false
    @SerializedName("autoplay") var isAutoplay: Boolean = false

    constructor() : super()

    constructor(from: YoutubeFrameParams) : super(from) {
        videoId = from.videoId
        isInline = from.isInline
        isAutoplay = from.isAutoplay
    }

}
