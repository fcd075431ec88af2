/*
 * Wraps the api service calls for saving one story, saving a batch, deleting a story and fetching
 * story details as suspend functions. Each method first checks for a RAMPART token and returns
 * ApiResult.Error early when it is missing. It then runs the network call on Dispatchers.IO, logs
 * the response body and code with Timber, and converts the response into an ApiResult. The save
 * and delete paths turn any caught exception into an error result. addStory and saveStories only
 * forward to the save methods.
 */
package com.sylavel.theaustralian.repository

import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.StoryDetailsResponseParams
import com.sylavel.theaustralian.model.StorySyncRequestParams
import com.sylavel.theaustralian.remote.PodcastDataApiService
import com.sylavel.theaustralian.remote.exception.NoInternetException
import com.sylavel.theaustralian.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Saves, deletes and fetches the user's stories through the api service.
 * Every request needs a RAMPART token and returns an error result without one.
 */


class SaveStoryRepository constructor(private val apiService: PodcastDataApiService) :
    BaseSyncDataRepository(apiService) {

    /*
    Not used by the save and delete requests, which run independently of each other.
     */
    private var controlledRunner: ControlledRunner<ApiResult<*>> =
        ControlledRunner()
    /**
     * Sends one story id with the caller's headers. The token check reads those same headers, so
     * the map passed here must carry the token.
     */
    suspend fun saveStoryItem(
        storyId: String,
        headers: Map<String, String>
    ) : ApiResult<*>{
        if(!PodcastDataApiService.hasRampartToken(headers)) {
            return ApiResult.Error("‼️️RAMPART token is empty️‼️")
        }
        // saveStoryItem, saveStoriesItem and deleteStory run independently, so one request
        // never cancels another that is still in flight.
        return run {
            return@run try {
                // withContext suspends until the IO call returns, so the logging and conversion
                // below run back on the caller's dispatcher.
                val response = withContext(Dispatchers.IO) {
                   apiService.saveStory(storyId,headers)
                }
                Timber.d("\uD83D\uDC7BTAUS: success -> response: ${response.body()} code:${response.code()}")
                response.toApiResult()
            } catch (e: Exception) {
                Timber.e("TAUS: ‼️Error fetching data ${e.message}")
                // A NoInternetException keeps its own message. Any other exception reports
                // localizedMessage, which is nullable, so the error text may be null.
                ApiResult.Error(if (e is NoInternetException) e.message else e.localizedMessage)
            }
        }
    }

    /** [saveStoryItem] under the name the sync manager calls. */
    suspend fun addStory(storyId: String, headers: Map<String, String>): ApiResult<*> = saveStoryItem(storyId, headers)

    /** [saveStoriesItem] under the name the sync manager calls. */
    suspend fun saveStories(params: StorySyncRequestParams): ApiResult<*> = saveStoriesItem(params)

    suspend fun  saveStoriesItem(
        params: StorySyncRequestParams,
    ) : ApiResult<*> {

        // Batch saves read the token from params rather than from headers. Both a null and an
        // empty token are rejected.
        if (params.rampartToken.isNullOrEmpty()) {
            return  ApiResult.Error("‼️️RAMPART token is empty️‼️")
        }
        return run {
            return@run try {
                val response = withContext(Dispatchers.IO) {
                    apiService.saveStoriesPost(params)
                }
                Timber.d("\uD83D\uDC7BTAUS: success -> response: ${response.body()} code:${response.code()}")
                response.toApiResult()
            } catch (e: Exception) {
                Timber.e("TAUS: ‼️Error fetching data ${e.message}")
                ApiResult.Error(if (e is NoInternetException) e.message else e.localizedMessage)
            }
        }
    }

    /**
     * Follows the same check, IO call, log and convert pattern as saveStoryItem, with the same
     * exception mapping.
     */
    suspend fun deleteStory(
        storyId: String,
        headers: Map<String, String>
    ) : ApiResult<*> {
        if (!PodcastDataApiService.hasRampartToken(headers)) {
            return ApiResult.Error("‼️️RAMPART token is empty️‼️")
        }
        return run {
            return@run try {
                val response = withContext(Dispatchers.IO) {
                    apiService.deleteStory(storyId, headers)
                }
                Timber.d("\uD83D\uDC7BTAUS: success -> response: ${response.body()} code:${response.code()}")
                response.toApiResult()
            } catch (e: Exception) {
                Timber.e("TAUS: ‼️Error fetching data ${e.message}")
                ApiResult.Error(if (e is NoInternetException) e.message else e.localizedMessage)
            }
        }
    }

    /**
     * Returns a typed result, so callers get StoryDetailsResponseParams rather than a
     * star-projected ApiResult.
     */
    suspend fun getStoryDetails(
        storyIds : List<String>,
        headers: Map<String, String>
    ) : ApiResult<StoryDetailsResponseParams>{
        if(!PodcastDataApiService.hasRampartToken(headers)) {
            return ApiResult.Error("‼️️RAMPART token is empty️‼️")
        }
        val firebaseUri = "https://saved-articles.example/getStories"
        val response =
            withContext(Dispatchers.IO) {
                // The ids go out as one comma-separated string. For example, listOf("a", "b")
                // becomes "a,b", and an empty list sends an empty string.
                apiService.getStoryDetails(firebaseUri,storyIds.joinToString(","), headers)
            }
        Timber.d("\uD83D\uDC7BTAUS: getStoryDetails() -> response: ${response.body()} code:${response.code()}")
        // This path has no try/catch, so a thrown exception, including NoInternetException,
        // reaches the caller instead of becoming ApiResult.Error.
        return response.toTypedApiResult()
    }
}
