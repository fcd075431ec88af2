/*
 * A BooleanTask that reportEvent starts for a queuedDownload feed, for instance when
 * prepareStorage wakes it; QueueRunnable handles the result on a new thread.
 */
package com.dorvinor.library.service;

import android.content.Context;

import com.dorvinor.library.model.NewsFeedObj;

import app.common.util.task.BooleanTask;

class QueueTask extends BooleanTask {

    final NewsMagService service;
    final NewsFeedObj feed;

    QueueTask(NewsMagService service, Context context, NewsFeedObj feed) {
        super(context);
        this.service = service;
        this.feed = feed;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        new Thread(new QueueRunnable(this, result)).start();
    }

}
