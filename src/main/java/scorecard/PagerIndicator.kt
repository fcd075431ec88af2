/*
 * Draws a centred row of round dots for an Accompanist pager. The dot at currentPage, which
 * defaults to the pager's page, uses activeColor; the other dots use it at 30% alpha.
 */
package scorecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState

/**
 * The dots under the score-card pager (ScoreCardHorizontalPager): one dot a page, up to
 * [visibleCount], centred; the dot of [currentPage] in [activeColor], the others faded.
 */
@Composable
@JvmName("PagerIndicator")
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    activeColor: Color = MaterialTheme.colorScheme.primary,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = 8.dp,
    spacing: Dp = 6.dp,
    currentPage: Int = pagerState.currentPage,
    visibleCount: Int = pageCount,
) {
    // spacedBy with CenterHorizontally keeps the given gap between dots and centres the group
    // within the row's width.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing, androidx.compose.ui.Alignment.CenterHorizontally)) {
        // The dot count is the smaller of the two: pageCount 8 with visibleCount 5 draws 5 dots,
        // and if currentPage is then 6, no dot is highlighted.
        repeat(minOf(pageCount, visibleCount)) { page ->
            Box(
                Modifier
                    .size(indicatorWidth, indicatorHeight)
                    .background(if (page == currentPage) activeColor else activeColor.copy(alpha = 0.3f), CircleShape),
            )
        }
    }
}
