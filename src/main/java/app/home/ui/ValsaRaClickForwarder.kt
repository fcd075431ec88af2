package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.HomeItem
import app.home.NewsEvent
import app.home.ValsaRa
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Turns a story click in a ValsaRa into an article event at the block's index.
 */
internal class ValsaRaClickForwarder(
    private val model: HomeSectionViewModel,
    private val item: HomeItem
) : Lambda<Unit>(1),Function1<NewsStory, Unit> {
    /**
     * The item must be a ValsaRa or the cast throws. The event is never marked as section news
     * and carries no sectionNewsTittle.
     */
    override fun invoke(news: NewsStory) {
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                news,
                (item as ValsaRa).title,
                (item as ValsaRa).index,
                false,
                null
            )
        )
    }
}
