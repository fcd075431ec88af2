package com.sylavel.api.content.model.savedstories

/** Ids of the stories the user has saved. */
data class SavedStoriesInfo(
    val newsInfo: List<NewsInfo>? = null,
) {
    data class NewsInfo(val id: String? = null)
}
