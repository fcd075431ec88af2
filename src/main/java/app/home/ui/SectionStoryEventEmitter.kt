/*
 * Reports a story tap to the view model as an ArticleClickEvent carrying the promo item's title
 * and index.
 */
package app.home.ui

import app.home.HomeItem
import app.home.NewsEvent
import app.home.StoryPromoItem
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel

internal class SectionStoryEventEmitter(
    private val model: HomeSectionViewModel,
    private val item: HomeItem,
) : (NewsStory) -> Unit {
    override fun invoke(news: NewsStory) {
        // A non-StoryPromoItem item throws ClassCastException.
        model.setEvent(NewsEvent.ArticleClickEvent(news, (item as StoryPromoItem).title, (item as StoryPromoItem).index, false, null))
    }
}
