package app.tab;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import b1.y2_2;

import o40.p_2;

import p40.v_2;

public final class TabRowLambda extends v_2 implements p_2 {
    public static final TabRowLambda INSTANCE = new TabRowLambda();

    public TabRowLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // Skips drawing only when the change flags show nothing new and the composer allows
        // skipping.
        if ((changed & 11) == 2) {
            if (composer.j()) {
                composer.M();
                return;
            }
        }
        // Trace start and end are both guarded by the same check, so they stay paired.
        if (o_2.H()) {
            o_2.P(476026782, changed, -1, "com.sylavel.designsystem.core.components.tab.ComposableSingletons$NewsScrollTabRowKt.lambda-1.<anonymous> (NewsScrollTabRow.kt:47)");
        }
        y2_2.a.a(null, 0.0F, 0L, composer, y2_2.c << 9, 7);
        if (o_2.H()) {
            o_2.O();
        }
    }

    /**
     * Generic entry point: unboxes the int flags and returns n0_2.a.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return n0_2.a;
    }
}
