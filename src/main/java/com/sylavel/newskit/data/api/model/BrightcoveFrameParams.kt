/*
 * Holds a Brightcove video frame's video or playlist id, publisher, inline and autoplay flags, and
 * ad request URLs.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class BrightcoveFrameParams : FrameParams {
    var videoId: String? = null
    var playlistId: String? = null
    /**
     * Reading this before it is assigned throws. The no-argument constructor leaves it unassigned,
     * so copying such an instance also throws.
     */
    lateinit var publisher: String
    @SerializedName("inline")
    var isInline: Boolean = false
    @SerializedName("autoplay")
    var isAutoplay: Boolean = false
    var adRequestUrls: List<String>? = null

    constructor() : super()

    constructor(from: String) : super() {
        publisher = from
    }

    constructor(from: BrightcoveFrameParams) : super(from) {
        videoId = from.videoId
        playlistId = from.playlistId
        publisher = from.publisher
        isInline = from.isInline
        isAutoplay = from.isAutoplay
        // Copies the URLs into a new list.
        adRequestUrls = from.adRequestUrls?.toList()
    }
}
