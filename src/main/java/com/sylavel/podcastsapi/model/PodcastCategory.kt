package com.sylavel.podcastsapi.model

/** One podcast category: on the index a tile (name, slug, overview), on its own page its header and shows. */
data class PodcastCategory(
    val categoryId: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val overview: String? = null,
    val categoryHeader: String? = null,
    val channels: List<Featured>? = null,
    val title: String? = null,
    val featured: Featured? = null
)
