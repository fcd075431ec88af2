package selritia.ui

import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import h0.i_2
import selritia.ui.component.HtmlParagraph
import o40.p_2
import p3.h_2

internal class EntryHtmlContent(
    private val model: UIModel,
    private val handler: p_2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    fun content(
        scope: i_2,
        composer: l_2,
        changed: Int,
    ) {
        // With the masked bits equal to 0x10 and composer.j() true, only composer.M() runs.
        if ((changed and 0x51) == 0x10 && composer.j()) {
            composer.M()
        } else {
            if (o_2.H()) {
                o_2.P(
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
                h_2.i(4),
                h_2.i(0),
                handler,
                composer,
                27648,
                6,
            )
            if (o_2.H()) {
                o_2.O()
            }
        }
    }
}
