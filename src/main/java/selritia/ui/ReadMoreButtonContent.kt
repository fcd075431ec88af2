/*
 * Draws the label of a read-more toggle inside a Row: bold, 14 sp, in the body font family read
 * from the theme's colors local. Only the text and the color vary, and they come from two separate
 * inputs: the model's showReadMoreParagraphButtonStatus and isStateFlagSet(readFlag). All values
 * go to TextKt.b together with the composer and fixed flag arguments.
 */
package selritia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import eu.SelriTiaColors
import eu.SelriTiaThemeLocals
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.material.TextKt

/**
 * readFlag is only read, through isStateFlagSet, during composition. This class never writes it.
 */
internal class ReadMoreButtonContent(
    private val model: UIModel,
    private val readFlag: MutableState<Boolean>,
) {
    fun content(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When this holds, no label is drawn in this pass, and the previous text and color stay in
        // place.
        if ((changed and 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Runs only under isTraceInProgress(), like the traceEventEnd call at the end. The
                // key and label are constants.
                ComposerKt.P(
                    2144053852,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:927)",
                )
            }
            // The label reads "Read more" while showReadMoreParagraphButtonStatus is true and
            // "Read less" otherwise. model must be a SelriTiaEntryHtmlUiModel.
            TextKt.b(
                text = if ((model as SelriTiaEntryHtmlUiModel).showReadMoreParagraphButtonStatus) "Read more" else "Read less",
                fontSize = TextUnitKt.getSp(14),
                fontFamily =
                    (
                        composer.consume(SelriTiaThemeLocals.localColors())
                            as SelriTiaColors
                    ).bodyFontFamily(),
                color =
                    if (isStateFlagSet(readFlag)) {
                        // Each color choice sits in its own replace group with a distinct key.
                        // Keep startReplaceGroup and endReplaceGroup paired inside each branch.
                        composer.startReplaceGroup(1352193215)
                        val p =
                            (composer.consume(SelriTiaThemeLocals.localColors())
                                as SelriTiaColors).readMoreActiveColor()
                        // The color is read before the group closes and is then yielded as the
                        // branch value.
                        composer.endReplaceGroup()
                        p
                    } else {
                        // This key differs from the active-color key, so the composer can tell the
                        // two branches apart when readFlag changes.
                        composer.startReplaceGroup(1352194849)
                        val p =
                            (composer.consume(SelriTiaThemeLocals.localColors())
                                as SelriTiaColors).readMoreColor()
                        composer.endReplaceGroup()
                        p
                    },
                fontWeight = FontWeight.Companion.getBold(),
                composer = composer,
                changed = 199680,
                bits = 0,
            )
            // Matches the guarded trace start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
