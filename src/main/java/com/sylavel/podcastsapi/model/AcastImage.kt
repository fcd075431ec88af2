package com.sylavel.podcastsapi.model

/** A channel's image (itunes:image / image). */
data class AcastImage(val url: String?)
