/*
 * Invoking with true stores false, and false stores true.
 */
package selritia.ui

import androidx.compose.runtime.MutableState

class ExpandToggleLambda(
  private val state: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
    state.value = !value
  }
}
