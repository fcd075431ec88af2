package selritia.ui

import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q1_2
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import g3.a0_2
import h0.l1_2
import eu.SelriTiaColors
import eu.SelriTiaThemeLocals
import p3.w_2
import v0.v2_2

internal class ReadMoreButtonContent(
    private val model: UIModel,
    private val readFlag: q1_2,
) {
    fun content(
        scope: l1_2,
        composer: l_2,
        changed: Int,
    ) {
        // With the masked bits equal to 0x10 and composer.j() true, only composer.M() runs and no
        // text is drawn.
        if ((changed and 0x51) == 0x10 && composer.j()) {
            composer.M()
        } else {
            if (o_2.H()) {
                o_2.P(
                    2144053852,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:927)",
                )
            }
            // The label reads "Read more" while showReadMoreParagraphButtonStatus is true and
            // "Read less" otherwise. model must be a SelriTiaEntryHtmlUiModel.
            v2_2.b(
                text = if ((model as SelriTiaEntryHtmlUiModel).showReadMoreParagraphButtonStatus) "Read more" else "Read less",
                fontSize = w_2.h(14),
                fontFamily =
                    (
                        composer.o(SelriTiaThemeLocals.localColors())
                            as SelriTiaColors
                    ).bodyFontFamily(),
                color =
                    if (isStateFlagSet(readFlag)) {
                        // The color follows readFlag via isStateFlagSet, not the label status. It
                        // is readMoreActiveColor when set and readMoreColor otherwise, and each
                        // choice sits in its own W/Q pair with a distinct key.
                        composer.W(1352193215)
                        val p =
                            (composer.o(SelriTiaThemeLocals.localColors())
                                as SelriTiaColors).readMoreActiveColor()
                        composer.Q()
                        p
                    } else {
                        composer.W(1352194849)
                        val p =
                            (composer.o(SelriTiaThemeLocals.localColors())
                                as SelriTiaColors).readMoreColor()
                        composer.Q()
                        p
                    },
                fontWeight = a0_2.e.a(),
                composer = composer,
                changed = 199680,
                bits = 0,
            )
            if (o_2.H()) {
                o_2.O()
            }
        }
    }
}
