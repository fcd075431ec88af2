/*
 * Draws an entry's HTML paragraph inside a Box by reading the stored model and link handler when
 * content runs. content either skips when the composer allows it, or draws one HtmlParagraph with
 * 4 dp horizontal and 0 dp vertical padding, wrapped in optional trace calls.
 */
package selritia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import androidx.compose.foundation.layout.BoxScope
import selritia.ui.components.HtmlParagraph
import androidx.compose.ui.unit.dp

/**
 * handler is kept untyped and cast to (String, String) -> Unit only inside content, under the
 * UNCHECKED_CAST suppression.
 */
internal class EntryHtmlContent(
    private val model: UIModel,
    private val handler: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun content(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // With the masked bits equal to 0x10 and composer.skipping true, only composer.skipToGroupEnd() runs.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key and label are constants for this block, and changed is passed through as
                // is.
                traceEventStart(
                    -2127059736,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:901)",
                )
            }
            // model must be a SelriTiaEntryHtmlUiModel. A null entryHtmlContent is passed as an
            // empty string rather than skipping the call.
            HtmlParagraph(
                (model as SelriTiaEntryHtmlUiModel).entryHtmlContent ?: "",
                horizontalPadding = 4.dp,
                verticalPadding = 0.dp,
                onLinkClick = handler as (String, String) -> Unit,
            )
            // Pairs with the guarded traceEventStart above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
