package com.sylavel.podcastsapi.model

/** The podcast the index feature spot shows; omnyPlaylistId is the id it is followed under. */
data class Featured(
    val omnyPlaylistId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val omnyRssUrl: String? = null,
    val episodeCount: Int? = null,
    val id: String? = null,
    val latestMedia: LatestMedia? = null
)
