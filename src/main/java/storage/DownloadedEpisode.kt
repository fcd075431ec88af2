package storage

import java.util.Date

/**
 * One row of the podcast database's Episode table: an episode of a channel with its download
 * state (DownloadStatus values) and how far it has been played.
 */
data class DownloadedEpisode(
    val channelId: String,
    val episodeId: String,
    val url: String?,
    val imageUrl: String?,
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val publishDate: Date?,
    val sourceId: String? = null,
    val duration: Long? = null,
    val downloadStatusValue: Int? = null,
    val playedPosition: Long? = null,
    val playedDuration: Long? = null,
    val episodeType: String? = null
)
