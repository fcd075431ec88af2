/*
 * Scrolling gallery frame that adds a caption and a width fixed at 200. Besides what the
 * superclass copies, the copying constructor carries over only the caption.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

/**
 * Extended from ScrollingGalleryFrameParams.
 */
class TausScrollingGalleryFrameParams : ScrollingGalleryFrameParams {
    val framesWidth: Int
    var caption: Text? = null

    constructor() : super() {
        framesWidth = 200
    }

    constructor(params: TausScrollingGalleryFrameParams) : super(params) {
        framesWidth = 200
        caption = params.caption
    }

    /**
     * Style identifiers for the podcast follow and continue-listening gallery templates.
     */
    companion object {
        const val STYLE_PODCAST_FOLLOW = "podcastFollowTemplate"
        const val STYLE_PODCAST_CONTINUE_LISTENING = "podcastContinueTemplate"
    }
}
