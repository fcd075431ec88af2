package com.sylavel.podcastsapi.model

/** One itunes:category of a channel. */
data class AcastChannelCategory(val text: String?)
