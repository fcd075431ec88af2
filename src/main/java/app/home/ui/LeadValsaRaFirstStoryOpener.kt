package app.home.ui

import androidx.compose.runtime.State
import com.sylavel.api.content.model.newscontent.NewsStory
import app.home.HomeItem
import app.home.LeadValsaRa
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Opens the lead story of a LeadValsaRa at the block's own index.
 */
internal class LeadValsaRaFirstStoryOpener(
    private val onStoryClick: ((NewsStory, String, Int, Boolean, String?, Boolean) -> Unit)?,
    private val item: HomeItem,
    private val state: State<Boolean>
) : Lambda<Unit>(1), Function1<NewsStory, Unit> {
    /**
     * A null callback drops the click. The item must be a LeadValsaRa or the cast throws.
     */
    override fun invoke(news: NewsStory) {
        // state.value is read at click time.
        onStoryClick?.invoke(
            news,
            (item as LeadValsaRa).title,
            (item as LeadValsaRa).index,
            false,
            null,
            state.value
        )
    }
}
