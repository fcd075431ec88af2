package com.sylavel.videos.util;

/**
 * The screen a full-screen video list was opened from (the intent's "videoSource" extra):
 * an article, a live blog, or the video tab (DTTV) for any other source.
 */
public enum ScreenSource {
    ARTICLE,
    LIVE_BLOG,
    DTTV
}
