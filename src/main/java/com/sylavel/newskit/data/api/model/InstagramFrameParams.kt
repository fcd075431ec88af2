package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * The Instagram post that an Instagram frame embeds, by its URL.
 */
open class InstagramFrameParams : FrameParams {
    var url: String? = null

    constructor()

    constructor(from: InstagramFrameParams) : super(from) {
        url = from.url
    }
}
