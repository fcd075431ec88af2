package com.sylavel.comments.manager

/**
 * What the comment screens track about the article whose comments they show (sent to them as
 * JSON). sortedBy is the sort the comments open with: 1 oldest first, 2 most liked, any other
 * value newest first.
 */
data class CommentTrackingMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean,
    val isCommentable: Boolean,
    val link: String?,
    val authors: List<String>?,
    val cononicalUrl: String,
    val source: String?,
    val giftingEnable: Boolean,
    val giftingConsumed: Boolean,
    val commentCount: String?,
    val termsConditionUrl: String?,
    val commentGuidelinesUrl: String?,
    val sortedBy: Int = 0,
    val isMediaCommenting: Boolean = false
)
