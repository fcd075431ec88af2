package app.analytics.adobe

import android.app.Activity
import android.app.Application
import analytics.ArticleAnalyticsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The app's second tracker (TausApp.trackerV2): starts the Adobe extension with the application,
 * hands it each screen's metadata and the activities' start and pause. The extension runs its
 * own collectors in the scope it was built with; coroutineScope is the app's tracking scope.
 */
class AepTrackingService(
    private val coroutineScope: CoroutineScope,
    private val aepTrackingManager: AdobeAnalyticsExtension,
    private val application: Application
) : ActivityLauncher {

    override fun start(callback: (() -> Any?)?) {
        aepTrackingManager.registerExtensions(application)
        aepTrackingManager.start { callback?.invoke() }
    }

    override fun attach(event: ArticleAnalyticsEvent) {
        aepTrackingManager.updateMetadata(event)
    }

    override fun onCreate(activity: Activity) {
        aepTrackingManager.onActivityStarted(activity)
    }

    override fun onDestroy(activity: Activity) {
        aepTrackingManager.onActivityPaused(activity)
    }
}
