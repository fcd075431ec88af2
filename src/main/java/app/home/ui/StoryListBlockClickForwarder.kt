/*
 * Turns a story click in a StoryListBlock into an ArticleClickEvent carrying the block's title and
 * index, false, and null.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.HomeItem
import app.home.NewsEvent
import app.home.StoryListBlock
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class StoryListBlockClickForwarder(
    private val model: HomeSectionViewModel,
    private val item: HomeItem
) : Lambda<Unit>(1), Function1<NewsStory, Unit> {
    /**
     * The item must be a StoryListBlock, or the cast throws. Every story in the block reports the
     * same block index.
     */
    override fun invoke(news: NewsStory) {
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                news,
                (item as StoryListBlock).title,
                (item as StoryListBlock).index,
                false,
                null
            )
        )
    }
}
