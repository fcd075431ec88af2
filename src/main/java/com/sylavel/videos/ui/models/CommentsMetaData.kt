package com.sylavel.videos.ui.models

/**
 * The comments side of a video's article, as the video screens hand it to the comments feature:
 * the article's tracking fields, whether commenting is allowed and shown, and its comment count.
 */
data class CommentsMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val isCommentAllowed: Boolean,
    val isCommentShown: Boolean,
    val cononicalUrl: String?,
    val commentCount: Int
)
