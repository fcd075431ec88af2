/*
 * Sends each clicked story as an ArticleClickEvent with the route and index fixed at construction,
 * false, and a null title.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.NewsEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SectionStoryRouteForwarder(
    private val model: HomeSectionViewModel,
    private val route: String,
    private val index: Int
) : Lambda<Unit>(1),Function1<NewsStory, Unit> {
    /**
     * The route and index come only from the constructor, so one instance reports identical values
     * for every story.
     */
    override fun invoke(news: NewsStory) {
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                news,
                route,
                index,
                false,
                null
            )
        )
    }
}
