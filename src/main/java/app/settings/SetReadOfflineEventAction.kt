/*
 * Click handler that sends a cancel download event to the offline-reading view model on every tap.
 */
package app.settings

import app.settings.ui2.DownloadWorkerEvent
import com.sylavel.taus.settings.ReadOfflineViewModel

class SetReadOfflineEventAction(
    private val model: ReadOfflineViewModel,
) : () -> Unit {
    override fun invoke() {
        model.setEvent(DownloadWorkerEvent.CancelEvent.INSTANCE)
    }
}
