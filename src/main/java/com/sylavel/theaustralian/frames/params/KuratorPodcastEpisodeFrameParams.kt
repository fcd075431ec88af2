/*
 * Podcast episode frame model built from a TausEpisodeFrameParams, with the same podcast, episode,
 * media and display fields. Only the converting constructor fills these fields, and the
 * no-argument one leaves all of them null.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

class KuratorPodcastEpisodeFrameParams : FrameParams {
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
        // Falls back to a Text built from title when the source has no podcast title; if both are
        // null, the result is null.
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

        // media is the same object as params.media, so tagging it with the screen ID and frame
        // type also changes the source's media.
        media?.screenId = params.screenId
        media?.frameType = params.type
    }
}
