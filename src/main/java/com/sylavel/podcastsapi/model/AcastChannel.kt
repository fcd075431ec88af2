/*
 * Immutable result of parsing one channel: episodes, title and description are non-null, every
 * other field may be null, and urlLink defaults to an empty string only when the argument is
 * omitted.
 */
package com.sylavel.podcastsapi.model

import java.util.Date

data class AcastChannel(
    val episodes: List<AcastEpisode>,
    val link: String?,
    val title: String,
    val urlLink: String? = "",
    val description: String,
    val language: String?,
    val pubDate: Date?,
    val acastImage: AcastImage?,
    val atomLink: PodcastAtomLink?,
    val playlistId: String?,
    val copyright: String?,
    val categoryList: List<AcastChannelCategory>?
)
