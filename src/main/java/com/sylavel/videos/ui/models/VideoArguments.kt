package com.sylavel.videos.ui.models

/**
 * What the full-screen video list opens with (sent as JSON): the list, the index to start at and
 * whether more videos are loaded after it.
 */
data class VideoArguments(
    val videoIndex: Int,
    val videoList: List<VideoModel>,
    val shouldFetchMore: Boolean,
)
