/*
 * Forwards only the isLoading flag of each load-more state to the activity's showLoadMoreView.
 */
package com.sylavel.videos.ui

import com.sylavel.videos.ui.models.VerticalVideoActivityLoadMoreState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreStateCollector(
    private val activity: VideosListActivity
) : FlowCollector<VerticalVideoActivityLoadMoreState> {
    override suspend fun emit(value: VerticalVideoActivityLoadMoreState) =
        activity.showLoadMoreView(value.isLoading)
}
