/*
 * Holds one item's playback settings and descriptive metadata as an immutable value, carrying a
 * Brightcove ad configuration, comments metadata and a news date alongside plain strings.
 */
package com.sylavel.taus.common.util.model

import app.video.brightcove.BaseBrightcoveConfig
import com.sylavel.api.content.model.newscontent.NewsDate
import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * Only id and autoPlay are non-null; nullable parameters without defaults must still be passed,
 * even as null. As a data class, equality and copy cover every constructor field, so copy(autoPlay
 * = false) keeps all other values.
 */
data class VaafcaData(
    val publisherId: String = "",
    val authToken: String? = null,
    val id: String,
    val autoPlay: Boolean,
    val ad: BaseBrightcoveConfig?,
    val title: String?,
    val description: String?,
    val shareLink: String?,
    val originalSource: String?,
    val creditedSource: String?,
    val contentType: String?,
    val mediaFormat: String?,
    val contentKeyword: String?,
    val ctaRelatedLinkTxt: String?,
    val ctaRelatedLinkURL: String?,
    val duration: String?,
    val playlistIndex: Long? = null,
    val accessType: String?,
    val commentsMetaData: CommentsMetaData? = null,
    val capiId: String?,
    val route: String?,
    val aspectRatio: String?,
    val posterImageUrl: String? = null,
    val category: String?,
    val durationDate: NewsDate?,
    val authorName: String?
)
