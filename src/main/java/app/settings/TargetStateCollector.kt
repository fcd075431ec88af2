/*
 * Flow collector that turns screen effects into UI reactions. A dialog effect sets the boolean
 * state to true, and a no-data effect calls the optional callback, doing nothing when it is null.
 * An onboarding navigation effect calls onTarget with the fixed string "target_read_offline", and
 * every other effect is dropped.
 */
package app.settings

import app.settings.ui2.ScreenEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class TargetStateCollector(
    private val state: MutableState<Boolean>,
    private val onNoData: (() -> Unit)?,
    private val onTarget: (String) -> Unit,
) : FlowCollector<ScreenEffect> {
    override suspend fun emit(value: ScreenEffect) {
        when (value) {
            is ScreenEffect.ShowDialogEffect -> state.value = true
            is ScreenEffect.NoDataEffect -> onNoData?.invoke()
            is ScreenEffect.NavigateToOnBoardEffect -> onTarget("target_read_offline")
            else -> {
                // Ignore unmatched events here.
            }
        }
    }
}
