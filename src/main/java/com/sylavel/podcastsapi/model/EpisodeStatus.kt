package com.sylavel.podcastsapi.model

/**
 * Play state of an episode row: START until it is picked, then PLAYING and PAUSED in turn;
 * COMPLETED once it has been heard to the end.
 */
enum class EpisodeStatus {
    START,
    PLAYING,
    PAUSED,
    COMPLETED
}
