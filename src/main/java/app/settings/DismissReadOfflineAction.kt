package app.settings

import androidx.compose.runtime.q1_2
import app.settings.ui2.DownloadWorkerEvent
import com.sylavel.taus.settings.ReadOfflineViewModel

class DismissReadOfflineAction(
    private val model: ReadOfflineViewModel,
    private val state: q1_2<Boolean>,
) : () -> Unit {
    /**
     * Sends the idle event first, then hides by clearing the flag.
     */
    override fun invoke() {
        model.setEvent(DownloadWorkerEvent.IdleEvent)
        state.setValue(false)
    }
}
