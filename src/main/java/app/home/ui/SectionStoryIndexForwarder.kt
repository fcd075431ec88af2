/*
 * Sends each clicked story as an ArticleClickEvent with an empty route string, the index fixed at
 * construction, and true in fourth position.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.NewsEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SectionStoryIndexForwarder(
    private val model: HomeSectionViewModel,
    private val index: Int
) : Lambda<Unit>(1),Function1<NewsStory, Unit> {
    /**
     * No HomeItem cast is involved here. Every click from one instance reports the same index.
     */
    override fun invoke(news: NewsStory) {
        model.setEvent(
            event = NewsEvent.ArticleClickEvent(
                news,
                "",
                index,
                true,
                null
            )
        )
    }
}
