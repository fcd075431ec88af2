/*
 * Draws a divider in the app's keyline color with the given modifier, and skips the work when the
 * modifier is unchanged. When the runtime returns a restart scope, a block is registered that
 * calls KeylineDivider again with the same modifier.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import colors.AppColors;

import androidx.compose.material.DividerKt;
import app.compose.bridge.NamesBridgeKt;

public abstract class KeylineDividerKt {

    public static final void KeylineDivider(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed) {
        final int $$changed = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1458303939);
        int $dirty = $$changed;
        // Bits 1 to 3 of changed describe the modifier. If the caller left them at zero, the
        // composer compares the modifier and stores 4 for changed or 2 for unchanged.
        if (($$changed & 14) == 0) {
            $dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        // Mask 11 keeps bit 0 and the outer two bits of the modifier field. The body is skipped
        // only when that reads 2 (unchanged, bit 0 clear); a stored 4 masks to 0 and the divider
        // is drawn again.
        if (($dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1458303939, $dirty, -1, "com.example.app.ui.KeylineDivider (KeylineDivider.kt:12)");
            }
            // $dirty & 14 forwards only the modifier's flag field, so dividerM2 sees the result of
            // the comparison above.
            NamesBridgeKt.dividerM2(modifier, AppColors.getKeyline(), 0.0F, 0.0F, restartComposer, $dirty & 14, 12);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final androidx.compose.ui.Modifier $modifier = modifier;
            final class DividerRestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public DividerRestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer scopeComposer, int scopeChanged) {
                    // Bit 0 is ORed into the original changed flags before updateChangedFlags, and
                    // it is the bit the skip test requires to be clear.
                    KeylineDividerKt.KeylineDivider($modifier, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            updateScope.updateScope(new DividerRestartBlock());
        }
    }
}
