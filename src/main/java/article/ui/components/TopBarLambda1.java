package article.ui.components;

import a40.n0_2;

public final class TopBarLambda1 extends p40.v_2 implements o40.p_2 {
    public static final TopBarLambda1 INSTANCE = new TopBarLambda1();

    public TopBarLambda1() {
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
            androidx.compose.runtime.o_2.P(583570560, changed, -1, "com.example.article.ui.components.ComposableSingletons$TopBarKt.lambda-1.<anonymous> (TopBar.kt:118)");
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
    }
}
