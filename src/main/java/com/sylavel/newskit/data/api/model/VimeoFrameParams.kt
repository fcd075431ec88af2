/*
 * Frame parameters carrying a video id, with a copy constructor that duplicates it.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class VimeoFrameParams : FrameParams {

    var videoId: String? = null

    constructor() : super()

    constructor(from: VimeoFrameParams) : super(from) {
        videoId = from.videoId
    }

}
