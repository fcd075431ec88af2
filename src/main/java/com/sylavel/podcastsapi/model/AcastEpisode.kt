package com.sylavel.podcastsapi.model

import com.sylavel.podcastsapi.util.DownloadStatus
import java.util.Date

/**
 * One item of an RSS channel. duration is in seconds. playingStatus, downloadStatus and
 * downloadingProgress are set by the app while the episode is listed.
 */
data class AcastEpisode(
    val episodeId: String?,
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val publishDate: Date?,
    val duration: Long?,
    val episodeType: String?,
    val acastEnclosure: AcastEnclosure,
    val mediaContent: MediaContent?,
    var playingStatus: EpisodeStatus? = null,
    var downloadStatus: DownloadStatus? = null,
    var downloadingProgress: Int? = null
)

/** The audio file of an episode. */
data class AcastEnclosure(val url: String, val length: Long? = null, val type: String? = null)

/** An episode's own picture (itunes:image href). */
data class MediaContent(val href: String?)
