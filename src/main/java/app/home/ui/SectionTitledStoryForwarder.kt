/*
 * Reports a click in a SectionNewsSummaryBlock as a VideoViewClickEvent. The event carries the
 * block's whole news list, the clicked index, and the section title.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.NewsEvent
import app.home.SectionNewsSummaryBlock
import app.home.HomeItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SectionTitledStoryForwarder(
    private val model: HomeSectionViewModel,
    private val homeItem: HomeItem
) : Lambda<Unit>(2), Function2<Int, NewsStory, Unit> {
    /**
     * The event carries the list and the index instead of the story itself, so a receiver finds
     * the story by position. A null section title is sent as an empty string.
     */
    override fun invoke(index: Int, story: NewsStory) {
        model.setEvent(
            NewsEvent.VideoViewClickEvent(
                (homeItem as SectionNewsSummaryBlock).sectionNews.news,
                index,
                (homeItem as SectionNewsSummaryBlock).section.title ?: ""
            )
        )
    }
}
