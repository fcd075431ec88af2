/*
 * Draws one headline string as styled text, padded and coloured from the theme locals, with the
 * headline colour picked by the system dark-theme setting. It runs inside a Compose restart group.
 * It folds per-argument change flags into a dirty mask, skips its body when nothing changed, and
 * gives the composer a lambda that calls it again with the same arguments.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import eu.SelriTiaColors;
import eu.SelriTiaThemeLocals;
import eu.SelriTiaTypography;
import app.compose.bridge.ComposeBridge;

public abstract class HeadlineRowKt {
    public static final void HeadlineRow(final String headline, float horizontalPadding, Composer composer, final int changed, final int defaults) {
        float padding;
        long headlineColor;
        Intrinsics.checkNotNullParameter(headline, "headline");
        Composer startRestartGroup = composer.startRestartGroup(1873282764);
        // Each parameter owns a three-bit slot of the change mask, with headline at bits 1–3 (mask
        // 14). When the caller supplies no flag, 4 marks it different and 2 marks it the same. A
        // defaulted headline is marked 6 without comparing. Example: changed 0 with an unchanged
        // headline gives dirty 2.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (startRestartGroup.changed(headline) ? 4 : 2) : changed;
        // Bit 2 of defaults means horizontalPadding was omitted. Its slot (bits 4–6, mask 112) is
        // then set to 48 without comparing, and the 24 dp default is filled in only if the body
        // runs.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            padding = horizontalPadding;
        } else {
            padding = horizontalPadding;
            if ((changed & 112) == 0) {
                dirty |= startRestartGroup.changed(padding) ? 32 : 16;
            }
        }
        // The body is skipped only when both slots read unchanged (2 + 16 = 18), force bit 0 is
        // clear and the composer allows skipping. The restart lambda sets bit 0, so a restart
        // always runs the body.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if ((defaults & 2) != 0) {
                padding = ComposeBridge.dp((float) 24);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1873282764, dirty, -1, "com.sylavel.selritia.ui.component.HeadlineRow (HeadlineRow.kt:18)");
            }
            Modifier paddingModifier = ComposeBridge.paddingDefault(Modifier.Companion, padding, 0.0f, padding, ComposeBridge.dp((float) 5), 2, (Object) null);
            if (DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0)) {
                // Each branch opens a group with its own key, so a theme switch replaces the group
                // instead of reusing the other branch's slots. The single end call below closes
                // whichever group was opened.
                startRestartGroup.startReplaceableGroup(1742104331);
                headlineColor = ((SelriTiaColors) startRestartGroup.consume(SelriTiaThemeLocals.getColors())).getHeadlineDark();
            } else {
                startRestartGroup.startReplaceableGroup(1742106215);
                headlineColor = ((SelriTiaColors) startRestartGroup.consume(SelriTiaThemeLocals.getColors())).getHeadlineLight();
            }
            startRestartGroup.endReplaceableGroup();
            float fontSize = TextUnit.h(((SelriTiaTypography) startRestartGroup.consume(SelriTiaThemeLocals.getTypography())).getHeadlineFontSize());
            // ResourcesCompat loads the font from the resource the theme colours supply, on every
            // executed pass. Only headline's change bits (dirty & 14) are forwarded; the rest of
            // the flag word is constant.
            StyledTextKt.StyledText(headline, paddingModifier, androidx.core.content.res.ResourcesCompat.getFont((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ((SelriTiaColors) startRestartGroup.consume(SelriTiaThemeLocals.getColors())).getHeadlineFont()), headlineColor, fontSize, 12.0f, startRestartGroup, (dirty & 14) | 197120, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final float finalPadding = padding;
            final int defaultsMask = defaults;
            // The lambda captures the padding as resolved here and the original defaults mask, so
            // a restart resolves the default the same way.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nestedComposer, Integer force) {
                    invoke(nestedComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int force) {
                    HeadlineRowKt.HeadlineRow(headline, finalPadding, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
                }
            });
        }
    }
}
