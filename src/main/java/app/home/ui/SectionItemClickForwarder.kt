/*
 * Forwards a click in a FeaturedCarousalBlock as an ArticleClickEvent. The event carries the
 * block's route, the index fixed at construction, true, and the carousal title.
 */
package app.home.ui

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import app.home.FeaturedCarousalBlock
import app.home.HomeItem
import app.home.NewsEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SectionItemClickForwarder(
    private val model: HomeSectionViewModel,
    private val homeItem: HomeItem,
    private val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any value is accepted. Null or anything that is not a NewsStory returns without an
        // event, and a non-FeaturedCarousalBlock item throws on the cast below.
        val story = value as? NewsStory ?: return
        model.setEvent(
            NewsEvent.ArticleClickEvent(
                story,
                (homeItem as FeaturedCarousalBlock).sectionRoute,
                index,
                true,
                (homeItem as FeaturedCarousalBlock).carousalTitle
            )
        )
    }
}
