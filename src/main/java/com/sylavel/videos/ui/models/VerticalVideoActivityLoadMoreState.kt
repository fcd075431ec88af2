package com.sylavel.videos.ui.models

/** Whether the next page of videos is loading, and the message of the last failed load. */
data class VerticalVideoActivityLoadMoreState(
    val isLoading: Boolean = false,
    val error: String? = null,
)
