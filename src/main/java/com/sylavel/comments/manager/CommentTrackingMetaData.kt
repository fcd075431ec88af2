package com.sylavel.comments.manager

/**
 * What the comment screens track about the article whose comments they show (sent to them as
 * JSON). sortedBy is the sort the comments open with: 1 oldest first, 2 most liked, any other
 * value newest first. The settings pages (my comments) name only their page type, section, page
 * address and that they are not editorial.
 */
data class CommentTrackingMetaData @JvmOverloads constructor(
    val byline: String? = null,
    val liveDate: String? = null,
    val articleId: String? = null,
    val paidStatus: String? = null,
    val headline: String? = null,
    val originalSource: String? = null,
    val route: String? = null,
    val contentType: String? = null,
    val hasVideo: Boolean = false,
    val hasEdTool: Boolean = false,
    val isCommentEnabled: Boolean = false,
    val isCommentable: Boolean = false,
    val link: String? = null,
    val authors: List<String>? = null,
    val cononicalUrl: String = "",
    val source: String? = null,
    val giftingEnable: Boolean = false,
    val giftingConsumed: Boolean = false,
    val commentCount: String? = null,
    val termsConditionUrl: String? = null,
    val commentGuidelinesUrl: String? = null,
    val sortedBy: Int = 0,
    val isMediaCommenting: Boolean = false,
    val pageType: String? = null,
    val section: String? = null,
    val pageUrl: String? = null,
    val isNonEditorial: Boolean = false
)
