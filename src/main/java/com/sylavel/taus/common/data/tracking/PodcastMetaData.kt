/*
 * Holds podcast channel and episode details as an immutable data class; every field is optional,
 * and only pageName defaults to non-null.
 */
package com.sylavel.taus.common.data.tracking

data class PodcastMetaData(
    val slug: String? = null,
    val channelTitle: String? = null,
    val episodeTitle: String? = null,
    val itunesCategory: String? = null,
    val episodeId: String? = null,
    val episodeName: String? = null,
    val episodeType: String? = null,
    val episodeDuration: Long? = null,
    val pageName: String? = ""
)
