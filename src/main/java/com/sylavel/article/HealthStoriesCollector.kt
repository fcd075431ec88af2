/*
 * Collects content responses from a flow and publishes up to four health-section stories to the
 * view model's state. Errors and failures are only logged and leave that state unchanged.
 */
package com.sylavel.article

import network.ConfigResult
import com.sylavel.api.content.model.newscontent.ContentResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class HealthStoriesCollector(
   private val model: ArticleViewModel
): FlowCollector<ConfigResult<ContentResponse>>{
    override suspend fun emit(value: ConfigResult<ContentResponse>) {
        collectNewsResult(value)
    }

    private suspend fun collectNewsResult(result: ConfigResult<ContentResponse>) {
        when (result) {
            is ConfigResult.ConfigSuccess -> {
                // Keep only stories whose section route mentions "health", at most four.
                val healthStories = result.data.results?.filter {
                    // Matching is case-insensitive and by substring, so a route like
                    // "news/Health-tips" counts. Stories without a section or route are dropped.
                    it.primarySection?.route?.lowercase()?.contains("health") == true
                }
                // A success whose results list is null publishes an empty list.
                model.healthStoriesState.value = healthStories?.take(4) ?: emptyList()
            }
            is ConfigResult.ConfigError -> {
                Timber.e("Error fetching news stories: ${result.error}")
            }
            is ConfigResult.ConfigFailure -> {
                Timber.e("Error fetching news stories: ${result.error}")
            }
        }
    }
}
