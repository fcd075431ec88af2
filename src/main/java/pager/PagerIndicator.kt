/*
 * Draws a fixed-size row of circular dots, one per referenceList entry, with the dot for the
 * pager's current page in selectedColor. Users cannot scroll the row. Instead, an effect follows
 * currentPage and scrolls the row so the selected dot stays away from both edges.
 */
package pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
fun NewsAuPagerIndicator(
    modifier: Modifier = Modifier,
    referenceList: List<String>,
    extra: Int,
    pagerState: PagerState,
    selectedColor: Color,
    unselectedColor: Color
) {
    // Starts the row up to six dots before the current page, for example page 10 opens with dot 4
    // first.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = max(pagerState.currentPage - 6, 0)
    )

    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val visibleItemCount = listState.layoutInfo.visibleItemsInfo.size
            // Before the row has laid out any dots there is nothing to measure, so this page
            // change is skipped.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@collect
            val firstVisibleItem = listState.firstVisibleItemIndex
            val cut = if (visibleItemCount == 7) 3 else 2
            // Scroll the dots so the selected one stays away from the row's edges
            if (page >= lastVisibleItem - 1) {
                // With 7 dots visible (0 to 6) and page 5, this scrolls to 5 - 7 + 3 = 1, showing
                // dots 1 to 7.
                listState.animateScrollToItem(
                    index = page - visibleItemCount + cut
                )
            } else if (page <= firstVisibleItem + 1) {
                // Keeps one dot before the selected one, for example page 3 with dot 2 first
                // scrolls to 2; max stops it at the first dot.
                listState.animateScrollToItem(index = max(page - 1, 0))
            }
        }
    }

    LazyRow(
        modifier = modifier
            .height(50.dp)
            .width(108.dp),
        state = listState,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        userScrollEnabled = false
    ) {
        // Keys come from the list strings, and Compose requires them to be unique within the row.
        items(
            count = referenceList.count(),
            key = {
                referenceList[it] ?: "item$it"
            }
        ) {
            // Reading currentPage here recolours the dots whenever the page changes.
            val color = if (pagerState.currentPage == it) selectedColor else unselectedColor
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        color = color,
                        shape = CircleShape
                    )
                    .size(10.dp)
            )
        }
    }
}
