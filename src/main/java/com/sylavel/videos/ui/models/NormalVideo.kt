package com.sylavel.videos.ui.models

/**
 * A landscape video of the full-screen list ("normal" in the JSON), with the pre-roll ad tag it
 * may play first.
 */
data class NormalVideo(
    val videoId: String,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val link: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val duration: String? = null,
    val durationInLong: Long? = null,
    val accessType: String? = null,
    val capiId: String? = null,
    val route: String? = null,
    val aspectRatio: String? = null,
    val preRollAdsUrl: String? = null,
) : VideoModel()
