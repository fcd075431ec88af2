/*
 * Stores the negation of each received Boolean in a Compose state, so true sets it false.
 */
package app.article.ui2

import androidx.compose.runtime.MutableState

private class InverseBooleanStateSetter(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {
        state.value = !p1
    }
}
