/*
 * Podcast episode frame model holding titles, description, duration, colour, media, publish date
 * and episode details. Its copying constructor copies another instance field by field, then tags
 * the shared media with the source's screen ID and frame type.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

/**
 * Extended from FrameParams.
 */
class TausEpisodeFrameParams : FrameParams {
    var title: String? = null
    var podcastTitle: Text? = null
    var episodeTitle: Text? = null
    var episodeDesc: Text? = null
    var duration: Text? = null
    var backgroundShapeColor: String? = null
    var media: TausMedia? = null
    var publishDate: Text? = null
    var episodeDetails: EpisodeDescriptionParams? = null
    var episodeType: String? = null
    var style: String? = null
    var thumbnail: Image? = null
    var screenId: String? = null

    constructor() : super()

    constructor(params: TausEpisodeFrameParams) : super(params) {
        title = params.title
        // When the source has no podcast title, one is built from title; for example, title
        // "Daily" gives Text("Daily").
        podcastTitle = params.podcastTitle ?: title?.let { Text(it) }
        episodeTitle = params.episodeTitle
        episodeDesc = params.episodeDesc
        duration = params.duration
        backgroundShapeColor = params.backgroundShapeColor
        media = params.media
        publishDate = params.publishDate
        episodeDetails = params.episodeDetails
        episodeType = params.episodeType
        style = params.style
        thumbnail = params.thumbnail
        screenId = params.screenId

        // The copy and the source share one media object, so these writes show on both.
        media?.screenId = params.screenId
        media?.frameType = params.type
    }
}
