package com.sylavel.api.config;

import android.os.AsyncTask;

/**
 * Runs Config's load (read the stored config, download a new one when needed, tell the
 * listeners) off the main thread.
 */
class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
    private final Config config;
    private final boolean firstTime;
    private final boolean backgroundTask;

    ConfigLoadTask(Config config, boolean firstTime, boolean backgroundTask) {
        this.config = config;
        this.firstTime = firstTime;
        this.backgroundTask = backgroundTask;
    }

    @Override
    protected Void doInBackground(Void... params) {
        config.loadConfigSync(firstTime, backgroundTask);
        return null;
    }
}
