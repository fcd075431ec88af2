package result

import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one remote call and wraps its answer: Success with the value, NetworkError when the call
 * could not reach the server, GenericError with the HTTP code (or none) for any other failure.
 */
object ResultRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(call: suspend () -> T): ApiResult<T> {
        return try {
            ApiResult.Success(call())
        } catch (e: IOException) {
            ApiResult.NetworkError(e.message) as ApiResult<T>
        } catch (e: HttpException) {
            ApiResult.GenericError(e.code(), e.message()) as ApiResult<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.GenericError(null, e.message) as ApiResult<T>
        }
    }
}
