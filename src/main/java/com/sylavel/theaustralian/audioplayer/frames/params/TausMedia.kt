/*
 * Extends Media with the episode and podcast details, the playback resume point, the download
 * state and the local file pairing used by the audio player.
 */
package com.sylavel.theaustralian.audioplayer.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

class TausMedia : Media {
    var episodeTitle: Text? = null
    var episodeType: String? = null
    var podcastCategory: String? = null
    // Unset position
    var lastPlayedPosition: Long = -9223372036854775807L
    /**
     * Limited to the TausMediaFileStatus constants and starts as NOT_DOWNLOADED.
     */
    @TausMediaFileStatus
    var mediaFileStatus: Int = TausMediaFileStatus.NOT_DOWNLOADED

    // Content url paired with its local storage file.
    var localStorageFile: Pair<String?, String?>? = null
    var acastContentUrl: String? = null
    var screenId: String? = null
    var frameType: String? = null


    constructor() : super()

    constructor(from: TausMedia) : super(from) {
        episodeTitle = from.episodeTitle
        episodeType = from.episodeType
        podcastCategory = from.podcastCategory
        lastPlayedPosition = from.lastPlayedPosition
        mediaFileStatus = from.mediaFileStatus
        // Pairs this instance's contentUrl with no local file instead of copying
        // from.localStorageFile, so a copy does not carry over a stored file path.
        localStorageFile = Pair(contentUrl, null)
        acastContentUrl = from.acastContentUrl
        screenId = from.screenId
        frameType = from.frameType
    }
}
