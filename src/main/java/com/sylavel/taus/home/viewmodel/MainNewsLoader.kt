package com.sylavel.taus.home.viewmodel

import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.taus.home.models.SectionNews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the main news of the configured home sections.
 */
object MainNewsLoader {

    /**
     * Loads main news sections in the configured order.
     *
     * 1. Filters sections to only those with non-blank routes
     * 2. Fetches news for each section concurrently, one async task per section
     * 3. Records the enrichment codes of every fetched story
     * 4. Sorts sections by original config order
     * 5. Returns a Flow emitting the result
     *
     * @param model The ViewModel for accessing state and repositories
     * @param sections The configured sections
     * @param coroutineScope The scope the per-section fetches run in
     * @return Flow emitting list of sections with news in configured order
     */
    suspend fun loadMainNews(
        model: HomeSectionViewModel,
        sections: List<ConfigSection>,
        coroutineScope: CoroutineScope
    ): Flow<List<SectionNews>> {
        // Sections with a null or blank route are dropped here, which keeps the `route!!` below
        // from throwing.
        val filteredSections = sections.filter { !it.route.isNullOrBlank()}
        val sectionNews = mutableListOf<SectionNews>()
        filteredSections.map { section ->
            coroutineScope.async {
                // Every emission of the route's flow is converted and added, so one section can
                // add more than one entry.
                model.getNewsRepository().getNewsByRoute(section.route!!, false).collect {
                    val news = model.toSectionNews(it, section)
                    // Enrichment codes build up per story id across sections and emissions, and
                    // the set keeps each code only once.
                    news?.news?.forEach { story ->
                        story.enrichmentCodes?.let { codes ->
                            model.getFetchTimestamps()
                                .getOrPut(story.id ?: "") { mutableSetOf() }
                                .addAll(codes)
                        }
                    }

                    // A null conversion adds nothing, so a section can be absent from the result.
                    news?.let {
                        sectionNews.add(news)
                    }
                }
            }
        }.awaitAll()
        // Ranks come from the unfiltered list. For example, config [A, B, C] gives ranks 0, 1, 2,
        // so results arriving as C then A sort back to A, C.
        val orderMap = sections.withIndex().associateBy({ it.value }, { it.index })
        if (sectionNews.size > 1) {
            sectionNews.sortBy { orderMap[it.section] }
        }
        // The flow emits once, after every fetch has finished, and toList hands it a copy of the
        // collected list.
        return flow { emit(sectionNews.toList()) }
    }
}
