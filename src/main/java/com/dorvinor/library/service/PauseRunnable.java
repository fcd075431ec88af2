/*
 * Handles a PauseTask's result on its own thread: true posts the feed's info with a resume task,
 * and false keeps the feed in pauseDownload.
 */
package com.dorvinor.library.service;

import com.dorvinor.library.model.NewsFeedObj;

class PauseRunnable implements Runnable {

    final PauseTask task;
    final Boolean result;

    PauseRunnable(PauseTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (result) {
            task.service.postFeedInfo(
                task.feed, task.service.createResumeTask(task.feed));
        } else {
            task.feed.setState(NewsFeedObj.NewsFeedState.pauseDownload);
        }
    }
}
