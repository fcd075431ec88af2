package com.sylavel.theaustralian.offline;

import android.content.Context;

/**
 * The later form of {@link DataSchedulerModule}, under the names its callers use: the section
 * screen asks whether a download runs, the settings page starts the read-offline download, and the
 * first scheduled run sets up the daily one.
 */
public class SchedulerModule extends DataSchedulerModule {

    public SchedulerModule(Context context, FetchDataModule fetchDataModule) {
        super(context, fetchDataModule);
    }

    public boolean isDownloadRunning() {
        return isRunning();
    }

    public void startOfflineDownload() {
        runFetchRightNow();
    }

    public void schedulePeriodicFetch() {
        scheduleDaily();
    }
}
