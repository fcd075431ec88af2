/*
 * Handles a QueueTask's result: true posts the feed's info with a resume task, and false changes
 * nothing here.
 */
package com.dorvinor.library.service;

class QueueRunnable implements Runnable {

    final QueueTask task;
    final Boolean result;

    QueueRunnable(QueueTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (result) {
            task.service.postFeedInfo(
                task.feed, task.service.createResumeTask(task.feed));
        }
    }
}
