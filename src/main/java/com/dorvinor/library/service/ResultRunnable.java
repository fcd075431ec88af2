/*
 * Applies a finished download to its feed. Non-null content supplies the feed's title through its
 * last path segment, marks the feed readable and broadcasts completion. Null content resets the
 * feed to available, and the service hears of the update either way.
 */
package com.dorvinor.library.service;

import com.dorvinor.library.model.NewsFeedObj.NewsFeedState;

class ResultRunnable implements Runnable {

    final FetchTask fetchTask;

    final String content;

    ResultRunnable(FetchTask fetchTask, String content) {
        this.fetchTask = fetchTask;
        this.content = content;
    }

    @Override
    public void run() {
        if (content != null) {
            String date = SmediaService.lastPathSegment(content);
            // Content of five characters or fewer, such as "/a/b", yields null here, so the feed
            // keeps its state and no broadcast is sent.
            if (date != null) {
                fetchTask.feed.setTitle(date);
                fetchTask.feed.setState(NewsFeedState.goodToRead);
                fetchTask.service.broadcastDownloadEvent(true,
                        fetchTask.feed.getKey());
            }
        } else {
            fetchTask.feed.setState(NewsFeedState.available);
        }
        fetchTask.service.onContentUpdated();
    }
}
