/*
 * Callable action that resets the shared Boolean state to false.
 */
package app.settings

import androidx.compose.runtime.MutableState

class ClearFlagAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
