package com.sylavel.taus.podcast.player

/** What the podcast player is doing, as the players' play button shows it. */
enum class PlayingStatus {
    BUFFERING,
    PLAYING,
    NOTPLAY
}
