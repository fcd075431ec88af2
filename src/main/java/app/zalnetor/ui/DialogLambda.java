package app.zalnetor.ui;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;

import o40.p_2;

import p40.v_2;

public final class DialogLambda extends v_2 implements p_2 {
    public static final DialogLambda INSTANCE = new DialogLambda();

    public DialogLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return n0_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // Drawing is skipped only when (i & 11) equals 2 and composer.j() is true. For example, i
        // of 2 skips and i of 3 draws.
        if ((i & 11) == 2 && composer.j()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.P(-227165727, i, -1, "com.sylavel.taus.zalnetor.ui.ComposableSingletons$ZalneTorDialogKt.lambda-4.<anonymous> (ZalneTorDialog.kt:202)");
        }
        // W opens a group that Q closes; both must stay paired around the remembered value.
        composer.W(-1200744857);
        Object rememberedValue = composer.C();
        // The state is created with TRUE only when nothing is remembered yet; later passes reuse
        // the same object.
        if (rememberedValue == l_2.a.a()) {
            rememberedValue = q3_2.h(Boolean.TRUE, null, 2, null);
            composer.u(rememberedValue);
        }
        q1_2 dialogState = (q1_2) rememberedValue;
        composer.Q();
        // Both callbacks do nothing, so dismissing or confirming from this dialog has no effect.
        ZalneTorDialog.BreachDialog(null, DialogDismissLambda.INSTANCE, DialogConfirmLambda.INSTANCE, composer, 432, 1);
        if (o_2.H()) {
            o_2.O();
        }
    }
}
