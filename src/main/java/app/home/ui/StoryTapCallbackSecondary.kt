package app.home.ui

import androidx.compose.runtime.State
import app.home.HomeItem
import app.home.TwoValsaRa
import com.sylavel.api.content.model.newscontent.NewsStory
import kotlin.jvm.functions.Function6

internal class StoryTapCallbackSecondary(
    private val onTap: Function6<NewsStory, Any?, Int, Boolean, Any?, Boolean, Unit>?,
    private val item: HomeItem,
    private val state: State<Boolean>,
) : (NewsStory) -> Unit {
    override fun invoke(news: NewsStory) {
        // No-op when onTap is null; a non-TwoValsaRa item throws ClassCastException. The block
        // index passes through unshifted.
        onTap?.invoke(news, (item as TwoValsaRa).title, (item as TwoValsaRa).index, false, null, state.value)
    }
}
