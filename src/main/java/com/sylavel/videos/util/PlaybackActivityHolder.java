/*
 * Holds a static weak reference to the current VideosListActivity, so other code can stop its
 * playback without keeping the activity alive. setActivity replaces the reference and
 * clearActivity drops it. stopPlayback and stopIfAlive call stopPlaybackAndFinish only while the
 * activity has not been collected.
 */
package com.sylavel.videos.util;

import com.sylavel.videos.ui.VideosListActivity;

import java.lang.ref.WeakReference;

public final class PlaybackActivityHolder {

    public static final PlaybackActivityHolder instance = new PlaybackActivityHolder();
    public static WeakReference<VideosListActivity> activityRef = null;

    public void setActivity(VideosListActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void clearActivity() {
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = null;
    }

    public boolean isActivityAlive() {
        return activityRef != null && activityRef.get() != null;
    }

    public void stopPlayback() {
        if (activityRef != null) {
            VideosListActivity activity = activityRef.get();
            if (activity != null) {
                activity.stopPlaybackAndFinish();
            }
        }
    }

    public void stopIfAlive() {
        if (isActivityAlive()) {
            stopPlayback();
        }
    }
}
