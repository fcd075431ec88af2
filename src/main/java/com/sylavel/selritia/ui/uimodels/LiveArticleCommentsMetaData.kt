package com.sylavel.selritia.ui.uimodels

/**
 * The comments side of a live-blog video's article, as the live-blog feed gives it: the article's
 * tracking fields, whether commenting is allowed and shown, and its comment count.
 */
data class LiveArticleCommentsMetaData(
    val byline: String? = null,
    val liveDate: String? = null,
    val articleId: String? = null,
    val paidStatus: String? = null,
    val headline: String? = null,
    val originalSource: String? = null,
    val route: String? = null,
    val contentType: String? = null,
    val isCommentAllowed: Boolean = false,
    val isCommentShown: Boolean = false,
    val canonicalUrl: String? = null,
    val commentCount: Int = 0
)
