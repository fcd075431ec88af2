package network

/**
 * Outcome of one remote call: the body, an HTTP error with its status code, or a failure that
 * kept the call from completing (no network, unreadable body).
 */
sealed class ConfigResult<out T> {
    data class ConfigSuccess<out T>(val data: T) : ConfigResult<T>() {
        val value: T get() = data
    }

    data class ConfigError(val code: Int? = null, val message: String? = null) : ConfigResult<Nothing>() {
        val error: String? get() = message
    }

    data class ConfigFailure(val error: Throwable? = null) : ConfigResult<Nothing>() {
        val message: String? get() = error?.message
    }
}
