/*
 * Interface the activity component implements so Hilt_VideosListActivity can inject a
 * VideosListActivity.
 */
package com.sylavel.videos.ui;

public interface VideosListActivity_GeneratedInjector {
    void injectVideosListActivity(VideosListActivity videosListActivity);
}
