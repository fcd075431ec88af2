package app.settings

import androidx.compose.runtime.q1_2

class ClearFlagAction(
    private val state: q1_2<Boolean>,
) : () -> Unit {
    /**
     * Sets the flag to false. Repeated calls leave it false.
     */
    override fun invoke() {
        state.setValue(false)
    }
}
