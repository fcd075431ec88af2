package com.sylavel.taus.common.data.navargs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Podcast navigation arguments passed between screens as a Parcelable.
 */
@Parcelize
data class PodcastArgs(
    val slug: String? = null,
    val rssUrl: String,
    val podcastId: String,
    val isSubscribed: Boolean = false,
    val audioUrl: String? = null,
    val imageUrl: String? = null,
    val showTitle: String? = null,
    val displayTitle: String? = null,
    val episodeTitle: String? = null,
    val episodeId: String? = null,
    val playedDuration: Long = 0L,
    val omnyRssUrl: String? = null,
    val itunesCategory: String? = null,
    val episodeType: String? = null,
    val episodeDuration: Long? = null,
    val pageName: String? = null,
    val item: String? = null,
    val target: String? = "podcast",
    val followingPodcast: Boolean = false
) : Parcelable
