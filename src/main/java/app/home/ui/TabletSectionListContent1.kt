package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.home.HomeItem
import app.home.TwoValsaRa

internal class TabletSectionListContent1(
    private val item: HomeItem,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1904467617,
                    changed,
                    -1,
                    "com.sylavel.taus.home.ui.HomeSectionContentForTablet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSectionContentForTablet.kt:783)",
                )
            }
            (item as TwoValsaRa).items?.takeIf { it.isNotEmpty() }?.let {
                // A null or empty story list renders nothing, but the trace start and end calls
                // still run. A non-TwoValsaRa item throws here.
                StoryList(
                    stories = it,
                    composer = composer,
                    i = 8,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when skipping, so the !! check above has already run and the composer
            // is non-null.
            composer.skipToGroupEnd()
        }
    }
}
