/*
 * Feeds every network connection state into NavigationBarThemeCollector for the activity,
 * suspending while collection runs.
 */
package com.sylavel.videos.ui

import com.sylavel.videos.util.NetworkStatusMonitor

internal class DarkThemeLauncher(
    private val activity: VideosListActivity
) {
    suspend fun run() {
        // Set before collecting so that the collector skips the first state.
        activity.isFirstLaunch = true

        NetworkStatusMonitor
            .connectionStateFlow
            .collect(NavigationBarThemeCollector(activity))
    }
}
