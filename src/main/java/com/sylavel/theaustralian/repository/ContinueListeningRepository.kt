/*
 * Wraps the podcast data API's continue-listening calls and turns each outcome into an ApiResult.
 * Each public suspend method first checks that a token or subscriber id is present, then runs the
 * request on Dispatchers.IO inside coroutineScope and suspends until it finishes. Responses and
 * exceptions are mapped to Success, Retry or Error, so callers can choose to resend a request
 * later or drop it. podcastDataApiService is not declared as a property here, so it must be
 * inherited from BaseSyncDataRepository. saveContinueListeningData also records its request in a
 * shared job field, so that an overlapping call is skipped rather than sent twice.
 */
package com.sylavel.theaustralian.repository

import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.ApiResult.Error
import com.sylavel.theaustralian.model.ApiResult.Retry
import com.sylavel.theaustralian.model.ApiResult.Success
import com.sylavel.theaustralian.model.EpisodeStatus
import com.sylavel.theaustralian.model.PostContinueListeningApiData
import com.sylavel.theaustralian.remote.PodcastDataApiService
import com.sylavel.theaustralian.syncdata.ContinueListeningDataMigration
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ContinueListeningRepository(podcastDataApiService: PodcastDataApiService) :
    BaseSyncDataRepository(podcastDataApiService) {

    /**
     * Holds the request most recently launched by saveContinueListeningData, and no other method
     * reads or writes it.
     */
    private var job: Job? = null

    /**
     * Returns Error without any network call when the token is null or empty. Otherwise it awaits
     * the POST and maps the result: a 2xx response with a body becomes Success, 5xx becomes Retry
     * and anything else becomes Error.
     */
    suspend fun saveListOfEpisodeState(data: PostContinueListeningApiData): ApiResult<*>? {
        return try {
            if (data.rampartToken.isNullOrEmpty()) {
                return Error("\u203c\ufe0f\ufe0fRAMPART token is empty\ufe0f\u203c\ufe0f")
            }
            val result = coroutineScope {
                val response = async(Dispatchers.IO) {
                    podcastDataApiService.saveContinueListeningDataPost(data)
                }
                response.await()
            }
            timber.log.Timber.d("TAUS: saveListOfEpisodeState() -> response: ${result?.body()} code:${result?.code()}")
            // A 200 response with a null body fails this test, and because 200 is outside 500..599
            // it becomes Error, not Success.
            if ((result)?.isSuccessful == true &&
                result.body() != null
            ) {
                Success(result.body()!!)
            } else if (result?.code() in 500..599) {
                timber.log.Timber.d("TAUS: retry saveListOfEpisodeState:${result?.message()}, ${result?.errorBody()}")
                Retry(result?.message())
            } else {
                Error(result?.message())
            }
        } catch (exception: Exception) {
            // IOException means the request could not complete at the transport level, so it is
            // reported as retryable. Every other exception becomes Error with its localized
            // message.
            if (exception is IOException) {
                timber.log.Timber.d("TAUS: retry saveListOfEpisodeState:${exception.localizedMessage}")
                Retry(exception.message)
            } else {
                timber.log.Timber.d("TAUS: failed saveListOfEpisodeState:${exception.localizedMessage}")
                Error(exception.localizedMessage)
            }
        }
    }

    suspend fun saveContinueListeningData(
        body: Map<String, String>,
        headers: Map<String, String>
    ): ApiResult<*>? {
        // Set by the launched request; coroutineScope waits for it before returning.
        var result: ApiResult<*>? = null
        try {
            // Returning null means the call was skipped, not that it failed, so callers must tell
            // null apart from Error and Retry.
            if (job?.isActive == true) {
                timber.log.Timber.d("\uD83D\uDC7BTAUS: current job to saveContinueListeningData is active")
                return null
            }
            coroutineScope {
                // When the token is missing, nothing is launched and job keeps its previous value.
                if (!PodcastDataApiService.hasRampartToken(headers)) {
                    result = Error("\u203c\ufe0f\ufe0fRAMPART token is empty\ufe0f\u203c\ufe0f")
                    return@coroutineScope
                }
                // An exception thrown inside this child propagates out of coroutineScope and
                // reaches the catch below. There an IOException becomes Retry and any other
                // exception becomes Error.
                job = launch(Dispatchers.IO) {
                    val response = podcastDataApiService.saveContinueListeningData(body, headers)
                    timber.log.Timber.d("TAUS: saveContinueListeningData() -> response: ${response.body()} code:${response.code()}")
                    // As in the other save methods, a 2xx counts as success only with a non-null
                    // body.
                    result = if (response.isSuccessful && response.body() != null) {
                        Success(response.body()!!)
                    } else if (response.code() in 500..599) {
                        Retry(response.message())
                    } else {
                        Error(response.message())
                    }
                }
            }
        } catch (exception: Exception) {
            if (exception is IOException) {
                return Retry(exception.message)
            }
            timber.log.Timber.i("\uD83D\uDE33 TAUS: Exception while calling save api for continue listening error:${exception.localizedMessage}")
            return Error(exception.localizedMessage)
        }
        return result
    }

    /**
     * Uses subscriberId, not a header token, as the precondition. Unlike the save methods, it
     * converts the response with toApiResult instead of mapping status codes inline.
     */
    suspend fun syncContinueListeningData(
        data: ContinueListeningDataMigration.CLEpisodeRequestData
    ): ApiResult<*>? {
        return try {
            if (data.subscriberId.isNullOrEmpty()) {
                return Error("\u203c\ufe0f\ufe0fRAMPART token is empty\ufe0f\u203c\ufe0f")
            }
            val result = coroutineScope {
                val response = async(Dispatchers.IO) {
                    timber.log.Timber.i("TAUS: \uD83D\uDE00syncEpisodeState BE call triggered")
                    podcastDataApiService.syncEpisodeState(data)
                }
                response.await()
            }
            // The as cast throws if the body is of another non-null type, and the catch below then
            // turns that into Error.
            timber.log.Timber.d("TAUS: \uD83D\uDE00️syncContinueListeningData() ->code:${result?.code()} response: ${
                result?.body() as ContinueListeningDataMigration.CLEpisodeResponse?
            }")
            return result.toApiResult()
        } catch (exception: Exception) {
            if (exception is IOException) {
                timber.log.Timber.d("TAUS: \uD83D\uDE33retry syncContinueListeningData:${exception.localizedMessage}")
                Retry(exception.message)
            } else {
                timber.log.Timber.d("TAUS: \uD83D\uDE33failed syncContinueListeningData:${exception.localizedMessage}")
                Error(exception.localizedMessage)
            }
        }
    }

    /**
     * Sends the episode id and the status's state value, and maps the result to Success, Retry or
     * Error in the same way as saveListOfEpisodeState.
     */
    suspend fun updateContinueListeningEpisodeData(
        episodeId: String,
        status: EpisodeStatus,
        headers: Map<String, String>
    ): ApiResult<*>? {
        return try {
            if (!PodcastDataApiService.hasRampartToken(headers)) {
                return Error("\u203c\ufe0f\ufe0fRAMPART token is empty\ufe0f\u203c\ufe0f")
            }
            val result = coroutineScope {
                val response = async(Dispatchers.IO) {
                    podcastDataApiService.updateContinueListeningEpisodeState(episodeId, status.state, headers)
                }
                response.await()
            }
            timber.log.Timber.d("TAUS: deleteContinueListeningData() -> response: ${result?.body()} code:${result?.code()}")
            if ((result)?.isSuccessful == true && result.body() != null) {
                Success(result.body()!!)
            } else if (result?.code() in 500..599) Retry(result?.message()) else Error(result?.message())
        } catch (exception: Exception) {
            // Uses the same exception rule as the other methods: IOException becomes Retry and
            // anything else becomes Error.
            if (exception is IOException) Retry(exception.message) else Error(exception.localizedMessage)
        }
    }
}
