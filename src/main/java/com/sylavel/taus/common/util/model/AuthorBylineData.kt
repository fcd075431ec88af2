/*
 * Carries a story with its byline, date, source and avatar URL; both display flags default to true
 * unless a caller passes false.
 */
package com.sylavel.taus.common.util.model

import com.sylavel.api.content.model.newscontent.NewsStory

data class AuthorBylineData(
    val story: NewsStory,
    val authorByline:String?,
    val articleDate:String,
    val originalSource: String?,
    val shouldShowByline:Boolean = true,
    val shouldShowAuthorAvatar: Boolean = true,
    val authorAvatarUrl:String?,
)
