/*
 * Turns sync calls on PodcastDataApiService into ApiResult values. getSyncedItemList checks the
 * token, calls getSyncedItems and maps the reply through toTypedApiResult, and an exception from
 * the call becomes an Error. Both open mappers follow the same rules: a successful reply with a
 * body gives Success, a 5xx code gives Retry, and anything else gives Error.
 */
package com.sylavel.theaustralian.repository

import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.follow.SyncApiResult
import com.sylavel.theaustralian.remote.PodcastDataApiService
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

open class BaseSyncDataRepository (val podcastDataApiService: PodcastDataApiService) {

    suspend fun getSyncedItemList(params: Map<String, String>): ApiResult<SyncApiResult> {
        return try {
            coroutineScope {

                // If the token is missing, no request is sent and the caller gets an Error.
                if (!PodcastDataApiService.RampartTokenValidator.hasRampartToken(params)) {
                    return@coroutineScope ApiResult.Error("\u203c\ufe0f\ufe0fRAMPART token is empty\ufe0f\u203c\ufe0f")
                }

                return@coroutineScope podcastDataApiService.getSyncedItems(params = params).toTypedApiResult()
            }
        } catch (e: Exception) {
            // The localized message may be null.
            return ApiResult.Error(e.localizedMessage)
        }
    }

    /**
     * This untyped mapper is for endpoints that return Response<*>. For example, a 204 with no
     * body is not a Success, and because 204 is outside 500..599 it becomes Error(message), while
     * a 503 becomes Retry.
     */
    open fun Response<*>.toApiResult(): ApiResult<*> {
        // Handle response
        return if (this.isSuccessful && this.body() != null) {
            ApiResult.Success(this.body()!!)

        } else {
            // API RETRY
            when (this.code()) {
                in 500..599 -> {
                    val errorBody = this.errorBody()
                    timber.log.Timber.d("TAUS: retry response.message:${this.message()}, ${errorBody}")
                    return ApiResult.Retry(this.message())
                }
                else -> ApiResult.Error(this.message())
            }

        }
    }

    /**
     * Keeps the body's type T. For example, 200 with a body gives Success(body), 502 gives Retry
     * and 404 gives Error.
     */
    open fun <T: Any> Response<T>.toTypedApiResult(): ApiResult<T> {
        // Handle response
        return if (this.isSuccessful && this.body() != null) {
            ApiResult.Success(this.body()!!)

        } else {
            // API RETRY
            when (this.code()) {
                in 500..599 -> {
                    val errorBody = this.errorBody()
                    timber.log.Timber.d("TAUS: retry response.message:${this.message()}, ${errorBody}")
                    return ApiResult.Retry(this.message())
                }
                else -> ApiResult.Error(this.message())
            }

        }
    }
}
