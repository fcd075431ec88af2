/*
 * Groups section, story, route and content flags into one immutable value; only contentType may be
 * null, and direction is a plain Int.
 */
package com.sylavel.taus.common.data.tracking

data class ArticleSwipeMetadata (
    val sectionTitle: String,
    val direction: Int,
    val storyTitle: String,
    val route: String,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean
)
