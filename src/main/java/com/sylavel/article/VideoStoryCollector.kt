/*
 * Stores the story fetched for a video entry. On ConfigSuccess, it puts the NewsStory into the
 * ViewModel's videoStories map under the entry's key; any other result is only logged. The entry's
 * value is never read.
 */
package com.sylavel.article

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import com.sylavel.api.content.model.newscontent.NewsStory
import network.ConfigResult

// -------------------------------------------------------------------------
// VideoStoryCollector.kt - Collects ConfigResult and puts video story
// -------------------------------------------------------------------------
class VideoStoryCollector(
    private val model: ArticleViewModel,
    private val entry: Map.Entry<String, *>
) : FlowCollector<ConfigResult<NewsStory>> {

    override suspend fun emit(value: ConfigResult<NewsStory>) {
        putVideoStory(value)
    }

    private fun putVideoStory(result: ConfigResult<NewsStory>) {
        if (result is ConfigResult.ConfigSuccess) {
            ArticleViewModel.videoStories(model).apply {
                // Successive successes for the same key write to the same map key, so the last one
                // is what remains stored.
                put(
                    entry.key,
                    result.value
                )
            }
        } else {
            // A failure leaves whatever is already stored under this key in place.
            Logger.instance.log(
                "Failed to story associated to video"
            )
        }
    }
}
