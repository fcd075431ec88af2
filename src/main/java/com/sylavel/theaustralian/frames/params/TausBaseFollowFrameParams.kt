/*
 * Follow frame model with a podcast ID, a screen ID and a thumbnail. The copying constructor takes
 * these from another instance and replaces id with the screen ID after super(params) runs.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams

import java.io.Serializable

open class TausBaseFollowFrameParams : FrameParams, Serializable {
    var podcastId: String? = null
    var screenId: String = ""
    var thumbnail: Image? = null

    constructor() : super()

    constructor(params: TausBaseFollowFrameParams) : super(params) {
        podcastId = params.podcastId
        screenId = params.screenId
        thumbnail = params.thumbnail
        // This sets id on this instance, not on the source params.
        id = params.screenId
    }
}
