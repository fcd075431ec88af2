/*
 * Turns each section load state collected from a flow into one navigation click analytics event.
 * emit hands the state to handleState, which picks a title, builds a page name and a page key from
 * the section name with the fixed position "index", wraps them in a schema and tracks it through
 * the view model's tracking context; no state is kept between emissions.
 */
package com.sylavel.taus.home.viewmodel

import app.analytics.AnalyticsMapper
import analytics.ArticleAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector
import selritia.analytics.NavigationButtonClickEvent
import app.home.SectionLoadState
import app.tracking.PageNameBuilder

/**
 * Forwards each collected section state to analytics.
 */
class SectionEventCollector(
    private val sectionName: String,
    private val viewModel: HomeSectionViewModel
) : FlowCollector<SectionLoadState> {
    override suspend fun emit(value: SectionLoadState) {
        handleState(value)
    }

    private fun handleState(state: SectionLoadState) {
        // A success state uses the section's name, or an empty string when that is null, while an
        // error state is reported under the fixed title "close-button".
        val title = when (state) {
            is SectionLoadState.SuccessState -> state.section.name ?: ""
            is SectionLoadState.ErrorState -> "close-button"
        }
        val pageName = PageNameBuilder.popupHalfPageName(
            sectionName = sectionName,
            title = title,
            position = "index",
            contentType = sectionName
        )
        val key = AnalyticsMapper.buildPageKey("taus", sectionName, "index")
        val schema = ArticleAnalyticsEvent.SECTION_INDEX.buildSchema(key, pageName, sectionName, "index")
        // Nothing deduplicates here, so two identical states in a row are tracked twice.
        viewModel.trackingContext.track(
            NavigationButtonClickEvent(schema)
        )
    }
}
