/*
 * Scrolling gallery frame with a caption and a width fixed at 200, built by converting a
 * TausScrollingGalleryFrameParams.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

/**
 *  Extended from ScrollingGalleryFrameParams.
 */
class TausCLScrollingGalleryFrameParams : ScrollingGalleryFrameParams {
    val framesWidth: Int
    var caption: Text? = null

    constructor() : super() {
        framesWidth = 200
    }

    constructor(params: TausScrollingGalleryFrameParams) : super(params) {
        // Not copied from params, so it is 200 in every instance.
        framesWidth = 200
        caption = params.caption
    }

    companion object {
        const val STYLE_PODCAST_CONTINUE_LISTENING = "podcastContinueTemplate"
    }
}
