/*
 * A BooleanTask that reportEvent starts for a feed in the available state; when it reports its
 * result, AvailableRunnable acts on it on a new thread.
 */
package com.dorvinor.library.service;

import android.content.Context;

import com.dorvinor.library.model.NewsFeedObj;

import app.common.util.task.BooleanTask;

class AvailableTask extends BooleanTask {

    final NewsMagService service;
    final NewsFeedObj feed;

    AvailableTask(NewsMagService service, Context context, NewsFeedObj feed) {
        super(context);
        this.service = service;
        this.feed = feed;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        new Thread(new AvailableRunnable(this, result)).start();
    }

}
