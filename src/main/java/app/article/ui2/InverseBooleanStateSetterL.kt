/*
 * Stores the negation of each received Boolean in a Compose state, so false sets it true.
 */
package app.article.ui2

import androidx.compose.runtime.MutableState

private class InverseBooleanStateSetterL(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {
        state.value = !p1
    }
}
