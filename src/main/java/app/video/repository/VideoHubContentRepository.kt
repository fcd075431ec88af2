/*
 * Supplies video content as a cold flow: when collected, it reads the route slug from the current
 * stored config, requests that route's contents with the API key, and emits one VideoContentResult
 * holding either the mapped videos or an ApiException.
 */
package app.video.repository

import app.network.SafeApiCall
import app.network.StockResult
import app.video.brightcove.ApiException
import app.video.brightcove.VideoContentResult
import app.video.source.VideoContentSource
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class VideoHubContentRepository(
    private val videoHubApiClient: ContentAPI,
    private val apiKey: String,
    private val localConfigDataStorage: LocalConfigDataStorage,
) : VideoContentSource {
    override suspend fun fetchVideos(): Flow<VideoContentResult> {
        return flow {
            // first() takes only the current stored value, so later config changes do not re-run
            // the request.
            val config = localConfigDataStorage.observe(FirebaseConfig::class.java).first()
            val videoContentRoute = config?.hubIndexConfig?.slug

            // A null config, hubIndexConfig or slug skips the request, emits code 0 and ends the
            // flow.
            if (videoContentRoute == null) {
                emit(VideoContentResult(error = ApiException(0, "empty video content route")))
                return@flow
            }

            when (val response = SafeApiCall.safeCall {
                videoHubApiClient.getContentsByRoute(
                    videoContentRoute,
                    apiKey
                )
            }) {
                is StockResult.Success -> {
                    // A null results list yields null data rather than an empty list.
                    val videos = response.data.results?.map { news ->
                        NewsStoryMapper.toVideoModel(news)
                    }

                    // Only data is set here; Failure forwards the response code and message, and
                    // Empty reports code 0 with an empty message.
                    emit(VideoContentResult(data = videos))
                }

                is StockResult.Failure -> emit(
                    VideoContentResult(
                        error = ApiException(
                            response.code,
                            response.message
                        )
                    )
                )

                is StockResult.Empty -> emit(VideoContentResult(error = ApiException(0, "")))
            }
        }
    }
}
