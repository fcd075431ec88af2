package app.analytics.adobe

import android.app.Activity
import analytics.ArticleAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tracking.EventTracker

/**
 * Base of the Adobe extension: the collectors publish mapped payloads, which are queued in pending
 * and handed to handleEvents in batches every two seconds while job runs. Anything published that
 * is not an EventTracker payload is dropped.
 */
abstract class ExtensionBase(private val scope: CoroutineScope) {
    var job: Job = Job()
    val pending: MutableList<EventTracker> = ArrayList()
    var callback: (() -> Unit)? = null

    abstract fun startCollectors()

    abstract fun handleEvents(events: List<EventTracker>)

    abstract fun updateMetadata(data: ArticleAnalyticsEvent)

    open fun onActivityStarted(activity: Activity) {}

    open fun onActivityPaused(activity: Activity) {}

    fun publish(payload: Any) {
        if (payload is EventTracker) {
            synchronized(pending) { pending.add(payload) }
        }
    }

    open fun start(callback: () -> Unit) {
        this.callback = callback
        startCollectors()
        job = scope.launch {
            while (isActive) {
                delay(2000L)
                val batch = synchronized(pending) { pending.toList().also { pending.clear() } }
                if (batch.isNotEmpty()) handleEvents(batch)
            }
        }
        callback()
    }
}
