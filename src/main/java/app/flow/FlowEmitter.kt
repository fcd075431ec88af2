package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A `FlowCollector` that passes every item emitted by a Flow to the given action.
 *
 * @property action the action to perform
 */
class FlowEmitter<in T>(private val action: suspend (T) -> Unit) : FlowCollector<T> {
    /**
     * Collects every emitted value from the flow by passing it to the action.
     *
     * @param value the value to work with
     */
    override suspend fun emit(value: T) = this.action(value)
}
