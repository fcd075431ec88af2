/*
 * Composable body that casts its HomeItem to TwoStoryListBlock and renders the block's items
 * through ItemList. It runs only when the composer cannot skip, and it is wrapped in trace start
 * and end calls while tracing is active.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.home.HomeItem
import app.home.TwoStoryListBlock
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.ItemList

internal class SectionContentComposable2(
    private val homeItem: HomeItem
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Example: changed 10 gives 10 and 11 = 2, which allows a skip; changed 1 gives 1, which
     * forces the body to run.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1948712498,
                    changed,
                    -1,
                    "com.sylavel.taus.home.ui.HomeSectionContentForTablet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSectionContentForTablet.kt:902)"
                )
            }

            (homeItem as TwoStoryListBlock).items?.takeIf { it.isNotEmpty() }?.let {
                // Only a non-null, non-empty item list reaches ItemList. Any HomeItem other than
                // TwoStoryListBlock fails on the cast first.
                ItemList(
                    it,
                    composer,
                    8
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
