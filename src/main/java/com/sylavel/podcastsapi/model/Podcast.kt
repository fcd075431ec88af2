package com.sylavel.podcastsapi.model

/**
 * A followed podcast as the data server stores it: id is the playlist id, data the lead image and
 * screen the "podcasts|channel|feature|<rss url>" screen id it was saved from.
 */
data class Podcast(
    val id: String? = null,
    val data: String? = null,
    val screen: String? = null
)
