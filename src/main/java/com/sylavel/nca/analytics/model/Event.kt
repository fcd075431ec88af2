/*
 * Lists the event kinds a record can carry, each one a NewsAuEvent, from top stories and podcast
 * playback to comment clicks.
 */
package com.sylavel.nca.analytics.model

enum class Event : NewsAuEvent{
    TOP_STORIES,
    PODCASTS_PLAY,
    PODCASTS_START,
    PODCASTS_COMPLETE,
    PODCASTS_PAUSE,
    PODCASTS_ERROR,
    TOPSTORY_CAROUSEL,
    VIDEO_PLAY,
    ALL_COMMENTS_CLICK,
    MY_ACTIVITY_CLICK,
    COMMENT_VIEW_DISCUSSION
}
