/*
 * Scrolls a lazy list by a delta in a coroutine launched on the main dispatcher, since scrollBy
 * suspends and the list state is driven from the main thread.
 */
package app.article.ui2

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScrollDeltaHandler(
    val scope: CoroutineScope,
    private val listState: LazyListState,
):(Float) -> Unit{
    override operator fun invoke(p1: Float) {
        scope.launch(context = Dispatchers.Main) {
            // A positive delta moves toward later items and a negative one back.
            listState.scrollBy(p1)
        }
    }
}
