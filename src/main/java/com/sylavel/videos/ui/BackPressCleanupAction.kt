/*
 * Releases the activity's Brightcove resources, waits 100 ms, then finishes the activity.
 */
package com.sylavel.videos.ui

import kotlinx.coroutines.delay

internal class BackPressCleanupAction(
    private val activity: VideosListActivity
) {
    suspend fun run() {
        activity.cleanUpBrightcoveResources()
        delay(100)
        activity.finish()
    }
}
