package article.ui.components;

import a40.n0_2;

public final class TextFlowLambda1 extends p40.v_2 implements o40.p_2 {
    public static final TextFlowLambda1 INSTANCE = new TextFlowLambda1();

    public TextFlowLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return n0_2.a;
    }

    /**
     * Emits nothing, since after the skip check only the H-guarded P and O calls run. 11 is 1 + 2
     * + 8, and skipping needs exactly 2, so bit 0 must be clear.
     */
    public final void invoke(androidx.compose.runtime.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1965702134, changed, -1, "com.example.article.ui.components.ComposableSingletons$TextFlowKt.lambda-1.<anonymous> (TextFlow.kt:78)");
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
    }
}
