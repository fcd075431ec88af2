package com.sylavel.taus.podcast.usecase

/** The show a follow request names: its podcast id, RSS url, artwork and title. */
data class BasicPodcastInfo(
    val id: String,
    val rssUrl: String,
    val imageUrl: String? = null,
    val title: String? = null
)
