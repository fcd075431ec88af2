package com.sylavel.article

// -------------------------------------------------------------------------
// VideoStoryLoader.kt - Loads the story associated with a video entry
//    and stores it in the videoStories map.
// -------------------------------------------------------------------------
class VideoStoryLoader(
    private val model: ArticleViewModel,
    private val entry: Map.Entry<String, *>
) {

    suspend fun load() {
        // The entry key is used as the section to fetch, and load suspends until the flow
        // completes.
        ArticleViewModel.newsSource(model).getSectionNews(
            entry.key
        ).collect(VideoStoryCollector(model, entry))
    }
}
