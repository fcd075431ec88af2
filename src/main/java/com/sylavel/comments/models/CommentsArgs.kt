package com.sylavel.comments.models

import com.sylavel.comments.manager.CommentTrackingMetaData

/**
 * What the comments screen opens with (sent as URI-encoded JSON): the article, its tracking
 * metadata, the terms and guidelines pages, the theme and which comments back end to use.
 */
data class CommentsArgs(
    val articleId: String? = null,
    val metaData: CommentTrackingMetaData? = null,
    val termsConditionUrl: String,
    val guidelineUrl: String,
    val isDarkModeSupported: Boolean = true,
    val isDarkMode: Boolean = false,
    val coralUpgradeData: CoralUpgradeData? = null
)
