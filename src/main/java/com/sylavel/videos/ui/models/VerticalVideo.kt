package com.sylavel.videos.ui.models

/**
 * A 9:16 video of the full-screen list ("vertical" in the JSON): its player id, the texts and
 * source fields the page shows and tracks, and the article it belongs to.
 */
data class VerticalVideo(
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
    val commentsMetaData: CommentsMetaData? = null,
    val capiId: String? = null,
    val route: String? = null,
    val aspectRatio: String? = null,
) : VideoModel()
