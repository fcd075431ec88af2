/*
 * Forwards a story tap to onTap, if it is set, with the item's title and index plus the current
 * state value.
 */
package app.home.ui

import androidx.compose.runtime.State
import app.home.HomeItem
import app.home.TwoValsaRa
import com.sylavel.api.content.model.newscontent.NewsStory
import kotlin.jvm.functions.Function6

internal class StoryTapCallbackIndexed(
    private val onTap: Function6<NewsStory, Any?, Int, Boolean, Any?, Boolean, Unit>?,
    private val item: HomeItem,
    private val state: State<Boolean>,
) : (NewsStory) -> Unit {
    override fun invoke(news: NewsStory) {
        // Index 0 is sent as 1, and a non-TwoValsaRa item throws.
        onTap?.invoke(news, (item as TwoValsaRa).title, (item as TwoValsaRa).index + 1, false, null, state.value)
    }
}
