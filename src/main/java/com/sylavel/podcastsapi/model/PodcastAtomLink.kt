package com.sylavel.podcastsapi.model

/** A channel's atom:link element. */
data class PodcastAtomLink(val href: String?, val rel: String? = null, val type: String? = null)
