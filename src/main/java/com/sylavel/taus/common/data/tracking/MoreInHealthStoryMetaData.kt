/*
 * Carries a route, titles, content flags and placement for one story; only contentType may be
 * null, and moreInHealthStoryIndex defaults to 1.
 */
package com.sylavel.taus.common.data.tracking

data class MoreInHealthStoryMetaData(
    val route: String,
    val contentType:String?,
    val hasVideo:Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean,
    val storyTitle: String,
    val moreInHealthStoryTitle: String,
    val moreInHealthStoryIndex : Int = 1,
    val pageName: String,
    val container: String
    )
