/*
 * Reads the stored episode list from the podcast API and keeps the entries whose media id is among
 * the requested ids, each mapped to a download state with progress 0.
 */
package com.sylavel.taus.podcast.usecase

import app.podcast.api.PodcastApi
import app.podcast.download.PodcastDownloadState
import com.sylavel.podcastsapi.model.PodcastEpisodeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored download states of the given episodes (episodes never downloaded are left out). */
class FetchDownloadStateUseCase(private val podcastApi: PodcastApi) {
    data class Params(val episodeIds: List<String?>)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(params: Params): Flow<List<PodcastDownloadState>> =
        (podcastApi.fetchHomeFeed() as Flow<List<PodcastEpisodeData>>).map { downloaded ->
            downloaded.filter { it.mediaId in params.episodeIds }
                .map { PodcastDownloadState(it.mediaId, it.downloadStatus, 0f) }
        }
}
