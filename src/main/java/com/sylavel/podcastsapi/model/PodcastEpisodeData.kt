package com.sylavel.podcastsapi.model

import com.sylavel.podcastsapi.util.DownloadStatus
import java.util.Date

/**
 * An episode as the download screens hold it: mediaId is the episode id, mediaContentURL its audio
 * file, mediaSrc its picture, updatedOn its duration in seconds, clickCount its episode type,
 * entryCnt and playbackPosition how far it has been played.
 */
data class PodcastEpisodeData(
    val channelId: String?,
    val mediaId: String,
    val mediaContentURL: String?,
    val mediaSrc: String?,
    val title: String?,
    val source: String?,
    val infoText: String?,
    val publishedDate: Date?,
    val sourceId: String? = null,
    val updatedOn: Long?,
    var downloadStatus: DownloadStatus,
    val entryCnt: Long?,
    val playbackPosition: Long?,
    val clickCount: String?
)
