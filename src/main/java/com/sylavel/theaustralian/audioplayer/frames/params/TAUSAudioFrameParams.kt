/*
 * Adds optional title and duration text styles, for normal and full-screen views, to the audio
 * frame parameters.
 */
package com.sylavel.theaustralian.audioplayer.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.audio.params.AudioFrameParams

class TAUSAudioFrameParams : AudioFrameParams {
    var podcastTitle: Text? = null
    var episodeTitle: Text? = null
    var podcastFullScreenTitle: Text? = null
    var episodeFullScreenTitle: Text? = null
    var duration: Text? = null

    constructor() : super()

    /**
     * Passes the base part to the parent copy constructor, then copies each Text reference, so
     * both objects share the same Text instances.
     */
    constructor(from: TAUSAudioFrameParams) : super(from) {
        podcastTitle = from.podcastTitle
        episodeTitle = from.episodeTitle
        podcastFullScreenTitle = from.podcastFullScreenTitle
        episodeFullScreenTitle = from.episodeFullScreenTitle
        duration = from.duration
    }
}
