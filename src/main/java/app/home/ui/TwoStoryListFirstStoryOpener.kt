/*
 * Opens a TwoStoryListBlock story through an optional callback. It passes the block's title and
 * index, false, null, and the current Boolean state.
 */
package app.home.ui

import androidx.compose.runtime.State
import com.sylavel.api.content.model.newscontent.NewsStory
import app.home.HomeItem
import app.home.TwoStoryListBlock
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TwoStoryListFirstStoryOpener(
    private val onStoryClick: ((NewsStory, String, Int, Boolean, String?, Boolean) -> Unit)?,
    private val item: HomeItem,
    private val state: State<Boolean>
) : Lambda<Unit>(1), Function1<NewsStory, Unit> {
    /**
     * A null callback ignores the click. state.value is read at click time, so it reflects the
     * latest state rather than the value at construction.
     */
    override fun invoke(news: NewsStory) {
        onStoryClick?.invoke(
            news,
            (item as TwoStoryListBlock).title,
            (item as TwoStoryListBlock).index,
            false,
            null,
            state.value
        )
    }
}
