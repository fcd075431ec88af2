/*
 * Draws a section title in upper case through SectionHeader. The text style is getTimesBody24 or
 * getTimesBody18, chosen from the window size class of the activity behind the current context.
 * contentPadding and alpha are optional: defaults bit 2 replaces padding with a PaddingValues
 * built from 16 dp, and bit 4 replaces alpha with 1.0. The resolved values are captured for the
 * restart lambda, which calls back with the same defaults mask.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme3.AppTheme;
import app.typography2.Typography;

import design.token.DesignUtil;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.Locale;
import app.compose.bridge.ComposeBridge;

public abstract class HealthSectionHeaderKt {

    public static final void HealthSectionHeader(String title, PaddingValues contentPadding, float alpha, Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        Composer activeComposer = composer.startRestartGroup(607104194);
        int dirty;
        // A set defaults bit fills its field with both bits (6, 0x30 or 0x180) without calling
        // changed(). Otherwise a field is computed only when the caller left it at 0: 4 or 2 for
        // title, 32 or 16 for padding, 256 or 128 for alpha.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (activeComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= activeComposer.changed(contentPadding) ? 32 : 16;
        }
        int alphaDefault = defaults & 4;
        if (alphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= activeComposer.changed(alpha) ? 256 : 128;
        }
        // 0x2db keeps bit 0 plus the 2 and 8 positions of each field. 146 is 2 + 16 + 128, every
        // argument unchanged with bit 0 clear. Only then, and only if getSkipping() is true, is
        // the body skipped.
        if ((dirty & 0x2db) == 146 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // Defaults are filled only on the run path. On a skip, the incoming values are
            // captured as they are, and the restart call reapplies defaults through the same mask.
            if (paddingDefault != 0) {
                contentPadding = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(16), 0.0F, 2, null);
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(607104194, dirty, -1,
                        "com.example.article.ui.components.HealthSectionHeader (HealthSectionHeader.kt:19)");
            }
            // The window size class comes from the activity found through LocalContext, so the
            // style follows that activity's window size.
            androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(
                    AppTheme.findActivity((Context) activeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), activeComposer, 8);
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
            // Larger heading style depending on the window size class.
            androidx.compose.ui.text.TextStyle style = DesignUtil.instance.isSet(windowSizeClass) ? Typography.getTimesBody24() : Typography.getTimesBody18();
            // Shifting left by 3 moves the padding field (bits 4-6) to bits 7-9 and the alpha
            // field (bits 7-9) to bits 10-12. Those are SectionHeader's third and fourth fields.
            // For example, unchanged padding 16 becomes 128, inside 0x380.
            int shifted = dirty << 3;
            SectionHeaderKt.SectionHeader(upperTitle, style, contentPadding, alpha, activeComposer, shifted & 0x380 | shifted & 0x1c00, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // contentPadding and alpha may have been reassigned above. These copies stay unchanged so
        // the local Restart class can capture them.
        PaddingValues finalPadding = contentPadding;
        float finalAlpha = alpha;
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // changed | 1 sets bit 0, which fails the skip check, so a restarted call
                    // always runs the body. Passing the same defaults reapplies the same default
                    // values.
                    HealthSectionHeaderKt.HealthSectionHeader(title, finalPadding, finalAlpha, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

}
