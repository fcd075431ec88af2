/*
 * Action taking no arguments that posts an ArticleClickEvent for its stored story. It passes the
 * SectionListBlock's route and the block's limit as the third argument.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.HomeItem
import app.home.NewsEvent
import app.home.SectionListBlock
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SectionStoryEventRunnable2(
    private val model: HomeSectionViewModel,
    private val story: NewsStory,
    private val item: HomeItem
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Each call casts again; any HomeItem that is not a SectionListBlock throws before setEvent
     * runs.
     */
    override fun invoke() {
        model.setEvent(
            event = NewsEvent.ArticleClickEvent(
                story,
                (item as SectionListBlock).section.route,
                (item as SectionListBlock).limit,
                false,
                null
            )
        )
    }
}
