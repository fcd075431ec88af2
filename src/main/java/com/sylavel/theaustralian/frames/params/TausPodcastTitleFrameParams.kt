package com.sylavel.theaustralian.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * A podcast's header frame: its ids, title, info, category, notifications and description texts,
 * thumbnail, follow button and the rounded shape behind the info.
 */
class TausPodcastTitleFrameParams : FrameParams() {
    var podcastId: String? = null
    var screenId: String = ""
    var podcastTitle: Text? = null
    var info: Text? = null
    var category: Text? = null
    var notifications: Text? = null
    var description: Text? = null
    var thumbnail: Image? = null
    var followButton: ButtonFrameParam? = null
    var backgroundShape: BackgroundShape? = null

    class BackgroundShape : Serializable {
        var backgroundColor: String? = null
        var radius: Float = 0f
    }
}
