package app.ui;

import a40.n0_2;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;

import palette.AppColors;

import v0.z_2;

public abstract class KeylineDividerKt {

    /**
     * modifier has no default, so there is no defaults mask. Its field uses bits 1-3, as in the
     * gallery component.
     */
    public static final void KeylineDivider(androidx.compose.ui.e_2 modifier, androidx.compose.runtime.l_2 composer, final int changed) {
        final int $$changed = changed;
        p40.t_2.h(modifier, "modifier");
        androidx.compose.runtime.l_2 restartComposer = composer.i(1458303939);
        int $dirty = $$changed;
        if (($$changed & 14) == 0) {
            $dirty |= restartComposer.V(modifier) ? 4 : 2;
        }
        // 11 masks bit 0 plus the field's 2 and 8 flags. The body is skipped only for exactly 2,
        // meaning the low flag is set and bit 0 is clear.
        if (($dirty & 11) == 2 && restartComposer.j()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(1458303939, $dirty, -1, "com.example.app.ui.KeylineDivider (KeylineDivider.kt:12)");
            }
            // $dirty & 14 forwards the modifier field unchanged. 12 is passed as the defaults mask
            // for the unspecified arguments.
            z_2.a(modifier, AppColors.getKeyline(), 0.0F, 0.0F, restartComposer, $dirty & 14, 12);
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }
        v2_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            final androidx.compose.ui.e_2 $modifier = modifier;
            final class DividerRestartBlock extends p40.v_2 implements o40.p_2 {
                public DividerRestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 scopeComposer, int scopeChanged) {
                    // changed | 1 sets bit 0, so a restarted call always fails the skip test and
                    // redraws.
                    KeylineDividerKt.KeylineDivider($modifier, scopeComposer, j2_2.a($$changed | 1));
                }
            }
            updateScope.a(new DividerRestartBlock());
        }
    }
}
