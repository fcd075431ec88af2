package app.network

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

object SafeApiCall {
    suspend fun <T> safeCall(block: suspend () -> T): StockResult<T> {
        return try {
            StockResult.Success(block())
        } catch (e: Throwable) {
            // Network I/O errors map to Empty, HTTP errors keep their status code, cancellation is
            // rethrown, and anything else becomes a Failure with no code.
            when (e) {
                is CancellationException -> throw e
                is IOException -> StockResult.Empty
                is HttpException -> StockResult.Failure(e.code(), e.response()?.errorBody()?.string())
                else -> StockResult.Failure(null, null)
            }
        }
    }
}
