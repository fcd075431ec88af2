package app.network

/** What a network call through SafeApiCall gave: its data, a failure (HTTP code, message), or nothing (I/O error). */
sealed class StockResult<out T> {
    data class Success<out T>(val data: T) : StockResult<T>()

    data class Failure(val code: Int? = null, val message: String? = null) : StockResult<Nothing>()

    object Empty : StockResult<Nothing>()
}
