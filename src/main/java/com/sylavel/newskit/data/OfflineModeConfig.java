/*
 * Holds two offline-mode settings, a prefetch flag and a refresh interval in minutes, set once
 * through the constructor. The constructor takes the flag first and the minutes second.
 */
package com.sylavel.newskit.data;

public class OfflineModeConfig {
    private int offlineModeRefreshMinutes;
    private boolean shouldPrefetchForOfflineMode;

    public OfflineModeConfig(boolean shouldPrefetchForOfflineMode, int offlineModeRefreshMinutes) {
        this.shouldPrefetchForOfflineMode = shouldPrefetchForOfflineMode;
        this.offlineModeRefreshMinutes = offlineModeRefreshMinutes;
    }

    public int getOfflineModeRefreshMinutes() {
        return offlineModeRefreshMinutes;
    }

    public boolean shouldPrefetchForOfflineMode() {
        return shouldPrefetchForOfflineMode;
    }
}
