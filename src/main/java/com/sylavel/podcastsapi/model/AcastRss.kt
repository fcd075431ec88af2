package com.sylavel.podcastsapi.model

/** An RSS feed document: its one channel. */
data class AcastRss(val acastChannel: AcastChannel?)
