/*
 * Handler that sets the given Compose boolean state to false on each call.
 */
package app.settings

import androidx.compose.runtime.MutableState

class ResetFlagAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
