package com.sylavel.videos.ui.models

/** The full-screen list's state: its videos, the one to show and whether more may be loaded. */
data class VerticalVideosActivityUIState(
    val currentVideoIndex: Int? = null,
    val videoList: List<VideoModel> = emptyList(),
    val shouldFetchMore: Boolean = false,
)
