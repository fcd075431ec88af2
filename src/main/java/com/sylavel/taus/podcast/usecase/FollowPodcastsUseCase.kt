package com.sylavel.taus.podcast.usecase

import app.podcast.api.PodcastApi
import auth.AuthSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.ApiResult

/**
 * Saves followed shows to the user's list, as the index page saves its featured show. Without a
 * session token nothing is sent and the result is a generic error.
 */
class FollowPodcastsUseCase(
    private val podcastApi: PodcastApi,
    private val authSession: AuthSession,
) {
    data class Params(val add: List<BasicPodcastInfo>)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(params: Params): Flow<ApiResult<*>> = flow {
        val token = authSession.getSessionToken()
        if (token.isNullOrBlank()) {
            emit(ApiResult.GenericError(null, "Auth token is null"))
            return@flow
        }
        params.add.forEach { show ->
            emitAll(
                podcastApi.fetchScreenContent(
                    show.id,
                    "podcasts|channel|feature|${show.rssUrl}",
                    show.imageUrl.orEmpty(),
                    mapOf("itemType" to "podcasts"),
                    token
                ) as Flow<ApiResult<*>>
            )
        }
    }
}
