/*
 * Click handler for the second story of a two-story block. invoke forwards the story with the
 * block title, a shifted index, fixed false and null arguments, and the state's current value.
 */
package app.home.ui

import androidx.compose.runtime.State
import com.sylavel.api.content.model.newscontent.NewsStory
import app.home.HomeItem
import app.home.TwoStoryListBlock
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Opens the second story of a two-story block, one position after the block index.
 */
internal class TwoStoryListSecondStoryOpener(
    private val onStoryClick: ((NewsStory, String, Int, Boolean, String?, Boolean) -> Unit)?,
    private val item: HomeItem,
    private val state: State<Boolean>
) : Lambda<Unit>(1), Function1<NewsStory, Unit> {
    /**
     * With a block index of 4 this reports 5; an item that is not a TwoStoryListBlock throws at
     * the cast.
     */
    override fun invoke(news: NewsStory) {
        // A null callback drops the click without reading state.
        onStoryClick?.invoke(
            news,
            (item as TwoStoryListBlock).title,
            (item as TwoStoryListBlock).index + 1,
            false,
            null,
            state.value
        )
    }
}
