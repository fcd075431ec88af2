/*
 * Sends a story click in a SectionNewsBlock as an ArticleClickEvent carrying the section's route,
 * the clicked index, true, and the section title.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.HomeItem
import app.home.NewsEvent
import app.home.SectionNewsBlock
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SectionNewsBlockStoryForwarder(
    private val item: HomeItem,
    private val model: HomeSectionViewModel
) : Lambda<Unit>(2), Function2<Int, NewsStory, Unit> {
    /**
     * The index is sent as given, with no remapping. The section is read from the block's news on
     * each click.
     */
    override fun invoke(index: Int, story: NewsStory) {
        val section = (item as SectionNewsBlock).news.section
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                story,
                section.route,
                index,
                true,
                section.title
            )
        )
    }
}
