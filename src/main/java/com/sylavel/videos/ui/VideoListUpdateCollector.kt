/*
 * Applies each UI state in order: it swaps the adapter's video list, scrolls to the given index,
 * then plays the video, with 50 ms and 500 ms pauses between the steps.
 */
package com.sylavel.videos.ui

import com.sylavel.videos.ui.adapter.VideoPagerAdapter
import com.sylavel.videos.ui.models.VerticalVideosActivityUIState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class VideoListUpdateCollector(
    private val activity: VideosListActivity
) : FlowCollector<VerticalVideosActivityUIState> {
    override suspend fun emit(value: VerticalVideosActivityUIState) {
        // With no adapter the list is dropped, but scrolling and playback still run.
        activity.videoPagerAdapter?.videoList = value.videoList

        delay(50)

        Timber.tag("VideosListActivity")
            .d("videoList size: ${activity.videoPagerAdapter?.videoList?.size}")

        // A null index keeps the current position.
        value.currentVideoIndex?.let { selectedPosition ->
            Timber.tag("VideosListActivity")
                .d("selectedPosition: $selectedPosition")

            activity.verticalVideosRV.scrollToPosition(selectedPosition)
        }

        delay(500)

        activity.playVideo(activity.verticalVideosRV)
    }
}
