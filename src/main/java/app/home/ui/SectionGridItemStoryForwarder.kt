/*
 * Turns a story click in a SectionGridItem into an ArticleClickEvent on HomeSectionViewModel. The
 * event carries the section route and the story's source position.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.HomeItem
import app.home.NewsEvent
import app.home.SectionGridItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SectionGridItemStoryForwarder(
    private val item: HomeItem,
    private val model: HomeSectionViewModel
) : Lambda<Unit>(2), Function2<Int, NewsStory, Unit> {
    override fun invoke(index: Int, news: NewsStory) {
        // The on-screen index is mapped back through originalIndices. With [4, 7, 9], index 1
        // yields 7, while index 5 is out of range and stays 5.
        val sourceIndex = (item as SectionGridItem).originalIndices.getOrNull(index) ?: index
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                news,
                (item as SectionGridItem).section.route,
                sourceIndex,
                false,
                null
            )
        )
    }
}
