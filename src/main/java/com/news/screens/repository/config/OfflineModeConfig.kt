/*
 * Holds offline-mode settings. Prefetching is off by default, and the refresh interval defaults to
 * 30 minutes.
 */
package com.news.screens.repository.config

class OfflineModeConfig(
        val shouldPrefetchForOfflineMode: Boolean = false,
        val offlineModeRefreshMinutes: Int = DEFAULT_OFFLINE_MODE_REFRESH_MINUTES
) {
    companion object {
        const val DEFAULT_OFFLINE_MODE_REFRESH_MINUTES = 30
    }
}
