/*
 * Callable that sends an auth-button event to the settings model, holding a weak reference to the
 * activity found from context. It then clears the shared Boolean state.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.settings.ui2.SettingsEvent
import com.sylavel.taus.common.util.extentions.findActivity
import com.sylavel.taus.settings.SettingsViewModel
import java.lang.ref.WeakReference

class OpenActivityAction(
    private val context: Context,
    private val model: SettingsViewModel,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        model.setEvent(SettingsEvent.AuthButtonClicked(weakActivity = WeakReference(context.findActivity())))
        state.value = false
    }
}
