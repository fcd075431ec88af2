/*
 * Handles an AvailableTask's result on its own thread: true posts the feed's info with a fresh
 * start-download task, and false puts the feed back to available.
 */
package com.dorvinor.library.service;

import com.dorvinor.library.model.NewsFeedObj;

class AvailableRunnable implements Runnable {

    final AvailableTask task;
    final Boolean result;

    AvailableRunnable(AvailableTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (result) {
            task.service.postFeedInfo(
                task.feed, task.service.createDownloadTask(task.feed));
        } else {
            task.feed.setState(NewsFeedObj.NewsFeedState.available);
        }

    }
}
