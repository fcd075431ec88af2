// Stand-in for com.google.accompanist:accompanist-pager-indicators (not served here): the tab
// indicator offset that follows a pager's current page.
package com.google.accompanist.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Places the indicator under the tab of the pager's current page. */
fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    pageIndexMapping: (Int) -> Int = { it },
): Modifier {
    val tab = tabPositions.getOrNull(pageIndexMapping(pagerState.currentPage)) ?: return this
    return fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = tab.left).width(tab.width)
}
