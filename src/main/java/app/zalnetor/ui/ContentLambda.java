package app.zalnetor.ui;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import b1.w2_2;

import o40.p_2;

import p40.v_2;

public final class ContentLambda extends v_2 implements p_2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    public ContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return n0_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // Drawing is skipped only when (i & 11) equals 2 and composer.j() is true. For example, i
        // of 2 skips and i of 0 draws.
        if ((i & 11) == 2 && composer.j()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.P(-1011456058, i, -1, "com.sylavel.taus.zalnetor.ui.ComposableSingletons$ZalneTorDialogKt.lambda-5.<anonymous> (ZalneTorDialog.kt:201)");
        }
        // The shared dialogLambda is passed in as content; the same instance is reused on every
        // call.
        w2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ZalneTorComposables.INSTANCE.getDialogLambda(), composer, 12582912, 127);
        if (o_2.H()) {
            o_2.O();
        }
    }
}
