package selritia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import androidx.compose.foundation.layout.BoxScope
import selritia.ui.component.HtmlParagraph
import kotlin.jvm.functions.Function2
import androidx.compose.ui.unit.Dp
import app.compose.bridge.ComposeBridge

internal class EntryHtmlContent(
    private val model: UIModel,
    private val handler: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    fun content(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // With the masked bits equal to 0x10 and composer.j() true, only composer.M() runs.
        if ((changed and 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.P(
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
                null,
                null,
                ComposeBridge.dp(4),
                ComposeBridge.dp(0),
                handler,
                composer,
                27648,
                6,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
