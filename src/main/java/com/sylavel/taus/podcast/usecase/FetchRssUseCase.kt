/*
 * Passes the url to the podcast API and returns its flow unchanged, cast to the RSS result type.
 */
package com.sylavel.taus.podcast.usecase

import app.podcast.api.PodcastApi
import com.sylavel.podcastsapi.model.AcastRss
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/** Loads a show's RSS feed from its url. */
class FetchRssUseCase(private val podcastApi: PodcastApi) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(rssUrl: String): Flow<ApiResult<AcastRss>> =
        podcastApi.fetchPodcastByUrl(rssUrl) as Flow<ApiResult<AcastRss>>
}
