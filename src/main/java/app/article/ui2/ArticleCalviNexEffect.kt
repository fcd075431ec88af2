/*
 * Handles a tap on the live coverage update button. It sends an LCUpdateButtonClick event carrying
 * the story's id and calviNex value. It then finds the first LiveCoverageUpdate among the item's
 * body entries and, when one exists, launches a coroutine that calls listState.k with that entry's
 * index and 0.
 */
package app.article.ui2

import androidx.compose.foundation.lazy.LazyListState
import com.sylavel.article.ArticleViewModel
import app.article.body.ArticleListItem
import content.LiveCoverageUpdate
import app.player.ui.ArticleEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArticleCalviNexEffect(
    private val articleViewModel: ArticleViewModel,
    private val item: ArticleListItem,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        articleViewModel.setEvent(ArticleEvent.LCUpdateButtonClick(item.story.id, item.story.calviNex))
        val updates = ArrayList<LiveCoverageUpdate>()
        for (entry in item.items) {
            if (entry is LiveCoverageUpdate) {
                updates.add(entry)
            }
        }
        // The earliest match in list order is taken; with no matching entries the result is null
        // and nothing is launched, though the click event has already been sent.
        val update = kotlin.collections.CollectionsKt.firstOrNull(updates) as LiveCoverageUpdate?
        if (update != null) {
            // Bring the chosen live coverage update into view.
            scope.launch {
                listState.k(item.items.indexOf(update), 0)
            }
        }
    }
}
