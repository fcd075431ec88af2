/*
 * Wraps one decision request in a cold Flow that emits exactly one Result, so a thrown exception
 * reaches the collector as a failure value rather than propagating through collection.
 */
package app.galvilor

import com.sylavel.au.newsauthapi.galvilor.GalvilorApiService
import com.sylavel.au.newsauthapi.galvilor.model.request.GalvilorRequest
import com.sylavel.au.newsauthapi.galvilor.model.response.GalvilorResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GalvilorDecisionRepository(
    private val apiService: GalvilorApiService
) {
    /**
     * Nothing runs until the flow is collected, and each new collection calls the service again.
     */
    fun requestDecision(request: GalvilorRequest): Flow<Result<GalvilorResponse>> = flow {
        val result = try {
            val response = apiService.getDecision(request)
            Result.success(response)
        } catch (e: HttpException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(result)
    }
}
