/*
 * Receives connection states and passes each one to notifyVisibleViewHolders for the activity's
 * video list, except the first one after DarkThemeLauncher sets isFirstLaunch.
 */
package com.sylavel.videos.ui

import com.sylavel.videos.util.ViewExtensionsKt
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationBarThemeCollector(
    private val activity: VideosListActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The first emission after launch only clears the flag.
        if (!activity.isFirstLaunch) {
            ViewExtensionsKt.notifyVisibleViewHolders(activity.verticalVideosRV, value)
        }
        // Cleared after every emission, so only one emission per launch is skipped.
        activity.isFirstLaunch = false
    }
}
