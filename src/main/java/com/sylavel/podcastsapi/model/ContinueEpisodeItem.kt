package com.sylavel.podcastsapi.model

/**
 * One "continue listening" entry as the podcast data server stores it (episodestate); durations
 * are whole seconds as text. playingStatus is local to the app and is not sent.
 */
data class ContinueEpisodeItem(
    val contentUrl: String,
    val episodeId: String,
    val episodeStatus: String,
    val episodeTitle: String,
    val playedDuration: String,
    val saveDate: Long,
    val screenId: String,
    val thumbnail: String,
    val title: String,
    val totalDuration: String,
    val omnyRssUrl: String? = null,
    @Transient val playingStatus: EpisodeStatus? = null
)
