// Stand-in for the kittinunf Result library's coroutine result (com.github.kittinunf.result:
// result-coroutines, not served here): the value of a suspending block or the exception it threw,
// with the members ScreenKit calls (of, mapError, get).
package com.github.kittinunf.result.coroutines

sealed class SuspendableResult<out V, out E : Exception> {

    class Success<out V>(val value: V) : SuspendableResult<V, Nothing>()

    class Failure<out E : Exception>(val error: E) : SuspendableResult<Nothing, E>()

    /** The value, or the error thrown. */
    fun get(): V = when (this) {
        is Success -> value
        is Failure -> throw error
    }

    companion object {
        /** Runs the block: its value is a success, an exception of type E a failure. */
        suspend fun <V, E : Exception> of(block: suspend () -> V): SuspendableResult<V, E> = try {
            Success(block())
        } catch (e: Exception) {
            @Suppress("UNCHECKED_CAST")
            Failure(e as E)
        }
    }
}

/** The same result with its error mapped; a success is kept as it is. */
suspend fun <V, E : Exception, E2 : Exception> SuspendableResult<V, E>.mapError(
    transform: suspend (E) -> E2
): SuspendableResult<V, E2> = when (this) {
    is SuspendableResult.Success -> this
    is SuspendableResult.Failure -> SuspendableResult.Failure(transform(error))
}
