/*
 * Each call returns a new, separate MutableState<Int?> whose starting value is 1.
 */
package selritia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateHolderFactory : Function0<MutableState<Int?>> {
  override fun invoke(): MutableState<Int?> {
    return mutableStateOf(1)
  }
}
