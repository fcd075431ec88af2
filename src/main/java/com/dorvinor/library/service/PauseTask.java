/*
 * A BooleanTask that reportEvent starts for a paused feed; its result goes to PauseRunnable on a
 * new thread, which may resume the download.
 */
package com.dorvinor.library.service;

import android.content.Context;

import com.dorvinor.library.model.NewsFeedObj;

import app.common.util.task.BooleanTask;

class PauseTask extends BooleanTask {

    final NewsMagService service;
    final NewsFeedObj feed;

    PauseTask(NewsMagService service, Context context, NewsFeedObj feed) {
        super(context);
        this.service = service;
        this.feed = feed;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        new Thread(new PauseRunnable(this, result)).start();
    }

}
