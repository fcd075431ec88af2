/*
 * Reports a story tap to the view model as an ArticleClickEvent carrying the block's section route
 * and a fixed index of 0.
 */
package app.home.ui

import app.home.GroupGeneralBlock
import app.home.HomeItem
import app.home.NewsEvent
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel

internal class SectionStoryEventPublisher(
    private val model: HomeSectionViewModel,
    private val item: HomeItem,
) : (NewsStory) -> Unit {
    override fun invoke(story: NewsStory) {
        // A non-GroupGeneralBlock item throws ClassCastException.
        model.setEvent(NewsEvent.ArticleClickEvent(story, (item as GroupGeneralBlock).sectionRoute, 0, false, null))
    }
}
