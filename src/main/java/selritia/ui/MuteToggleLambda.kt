/*
 * Stores the negation of the argument, not of the current state.
 */
package selritia.ui

import androidx.compose.runtime.MutableState

class MuteToggleLambda(
  private val state: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
    state.value = !value
  }
}
