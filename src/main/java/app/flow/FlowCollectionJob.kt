package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Contains the needed properties to collect items emitted from a Flow.
 */
class FlowCollectionJob<in T>(
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit
) {
    /**
     * Consumes the values emitted by the Flow, passing each of them to the action through a
     * [FlowEmitter].
     */
    suspend fun run() {
        // Suspends until the flow completes; an exception from the action ends collection.
        flow.collect(FlowEmitter(action))
    }
}
