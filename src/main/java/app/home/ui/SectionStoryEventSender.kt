/*
 * Reports a story tap to the view model as an ArticleClickEvent carrying the carousel item's title
 * and index.
 */
package app.home.ui

import app.home.HomeItem
import app.home.NewsEvent
import app.home.StoryCarouselItem
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel

internal class SectionStoryEventSender(
    private val model: HomeSectionViewModel,
    private val item: HomeItem,
) : (NewsStory) -> Unit {
    override fun invoke(news: NewsStory) {
        // A non-StoryCarouselItem item throws ClassCastException.
        model.setEvent(NewsEvent.ArticleClickEvent(news, (item as StoryCarouselItem).title, (item as StoryCarouselItem).index, false, null))
    }
}
