package util

import androidx.compose.foundation.lazy.LazyListState

/** True when the list's last item is visible (an empty list counts as at its end). */
fun LazyListState.isScrolledToEnd(): Boolean =
    (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= layoutInfo.totalItemsCount - 1
