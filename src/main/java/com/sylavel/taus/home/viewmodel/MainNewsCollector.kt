/*
 * Stores each emitted list of stories as the main news in one route's state on the view model.
 */
package com.sylavel.taus.home.viewmodel

import com.sylavel.api.content.model.newscontent.NewsStory
import kotlinx.coroutines.flow.FlowCollector

class MainNewsCollector(
    private val model: HomeSectionViewModel,
    private val route: String
) : FlowCollector<List<NewsStory>> {
    override suspend fun emit(value: List<NewsStory>) {
        // Each emission replaces the previous list rather than adding to it.
        model.getHomeRouteState(route).mainNews = value
    }

}
