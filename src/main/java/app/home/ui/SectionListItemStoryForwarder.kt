/*
 * Reports a story click in a SectionListItem as an ArticleClickEvent on HomeSectionViewModel,
 * using the section route and the story's source position.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.HomeItem
import app.home.NewsEvent
import app.home.SectionListItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SectionListItemStoryForwarder(
    private val item: HomeItem,
    private val model: HomeSectionViewModel
) : Lambda<Unit>(2), Function2<Int, NewsStory, Unit> {
    override fun invoke(index: Int, news: NewsStory) {
        // Example: originalIndices [2, 8] maps index 1 to 8. Index 3 has no entry, so the raw
        // index 3 is sent.
        val sourceIndex = (item as SectionListItem).originalIndices.getOrNull(index) ?: index
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                news,
                (item as SectionListItem).section.route,
                sourceIndex,
                false,
                null
            )
        )
    }
}
