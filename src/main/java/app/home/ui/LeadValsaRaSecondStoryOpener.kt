/*
 * Click handler for the second story of a lead block. invoke forwards the story with the block
 * title, a shifted index, fixed false and null arguments, and the state's current value.
 */
package app.home.ui

import androidx.compose.runtime.State
import com.sylavel.api.content.model.newscontent.NewsStory
import app.home.HomeItem
import app.home.LeadValsaRa
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Opens the story one position after the lead story of a LeadValsaRa.
 */
internal class LeadValsaRaSecondStoryOpener(
    private val onStoryClick: ((NewsStory, String, Int, Boolean, String?, Boolean) -> Unit)?,
    private val item: HomeItem,
    private val state: State<Boolean>
) : Lambda<Unit>(1), Function1<NewsStory, Unit> {
    /**
     * With a block index of 4 this reports 5; an item that is not a LeadValsaRa throws at the
     * cast.
     */
    override fun invoke(news: NewsStory) {
        // A null callback drops the click without reading state.
        onStoryClick?.invoke(
            news,
            (item as LeadValsaRa).title,
            (item as LeadValsaRa).index + 1,
            false,
            null,
            state.value
        )
    }
}
