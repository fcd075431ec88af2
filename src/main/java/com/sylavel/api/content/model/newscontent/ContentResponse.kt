package com.sylavel.api.content.model.newscontent

/**
 * The stories of one route, as getContentsByRoute returns them.
 */
data class ContentResponse(
    val results: List<NewsStory>? = null,
    val layout: List<Layout>? = null
)
