package com.sylavel.podcastsapi.model

/** The podcast index document (index.json): the featured podcast and the categories. */
data class PodcastIndexResponse(
    val featured: Featured? = null,
    val categories: List<PodcastCategory>? = null
)
