/*
 * Supplies the content of an AnimatedVisibility slot that draws the live coverage update button.
 * It passes the item's pending updates to LCUpdateAvailableFab together with a new
 * ArticleCalviNexEffect. That effect is built from the same view model, item, scope and list state
 * that this slot holds, so a tap acts on the list this slot was created for.
 */
package app.article.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sylavel.article.ArticleViewModel
import app.article.body.ArticleListItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import calvinex.LCUpdateAvailableFab

class ArticleCalviNexSlot(
    private val item: ArticleListItem,
    private val articleViewModel: ArticleViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(AnimatedVisibility: AnimatedVisibilityScope, composer: Composer, i: Int) {
        // Tracing calls come in pairs: the start here and the end below are each guarded by
        // isTraceInProgress, so nothing is recorded when no trace is running.
        if (isTraceInProgress()) {
            traceEventStart(-1954593861, i, -1, "com.sylavel.article.ui.screens.ArticleContentScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleContentScreen.kt:1237)")
        }
        // Tapping the button runs ArticleCalviNexEffect, which records the click and may
        // scroll the list.
        LCUpdateAvailableFab(item.pendingUpdates, ArticleCalviNexEffect(articleViewModel, item, scope, listState), composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
