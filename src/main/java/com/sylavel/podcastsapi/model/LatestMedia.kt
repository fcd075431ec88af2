package com.sylavel.podcastsapi.model

/** The newest episode of a channel as the category feed gives it. */
data class LatestMedia(
    val id: String? = null,
    val title: String? = null,
    val publishDate: String? = null
)
