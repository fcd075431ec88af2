package comments.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

@Composable
fun LazyListState.OnBottomReached(loadMore: () -> Unit) {

    val shouldLoadMore = remember {
        derivedStateOf {
            // An empty list counts as reached
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                ?: return@derivedStateOf true
            // With 20 items this is true once index 17 or later is the last visible one.
            lastVisibleItem.index >=
                    layoutInfo.totalItemsCount - 3 // pre-fetch threshold
        }
    }

    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .collect {
                // Emissions are handled in order, each after 300 ms, using the value it carried.
                delay(300)
                if (it) {
                    loadMore()
                }
            }
    }
}
