/*
 * Callable that puts the read-offline model back to its idle download event, then sets the shared
 * Boolean state to false.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.settings.ui2.DownloadWorkerEvent
import com.sylavel.taus.settings.ReadOfflineViewModel

class DismissReadOfflineAction(
    private val model: ReadOfflineViewModel,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        model.setEvent(DownloadWorkerEvent.IdleEvent.INSTANCE)
        state.value = false
    }
}
