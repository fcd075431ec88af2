package article.ui.components;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.ui.e_2;

import article.DrawableRes;

import b1.s0_2;
import b1.u0_2;

import h0.j1_2;
import h0.m1_2;

import o40.a_2;

import p2.f0_2;

public final class SpecialHeroTextLambda1 extends p40.v_2 implements o40.q_2 {
    public static final SpecialHeroTextLambda1 INSTANCE = new SpecialHeroTextLambda1();

    public SpecialHeroTextLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object textArg, Object composerArg, Object changedArg) {
        invoke((String) textArg, (androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return n0_2.a;
    }

    /**
     * Fills the available space with a row holding the ic_time icon, tinted from the theme. The
     * String argument must be non-null.
     */
    public final void invoke(String it, androidx.compose.runtime.l_2 composer, int changed) {
        p40.t_2.h(it, "it");
        // 81 is 1 + 16 + 64. Skipping needs exactly 16 in those bits, so bit 0 must be clear.
        if ((changed & 81) == 16 && composer.j()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(166346609, changed, -1, "com.example.article.ui.components.ComposableSingletons$SpecialHeroTextContentKt.lambda-1.<anonymous> (SpecialHeroTextContent.kt:165)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 fillSize = androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0f, 1, null);
        h0.d_2.e_2 horizontalArrangement = h0.d_2.a.g();
        s1.e_2.a_2 alignmentCompanion = s1.e_2.a;
        // This passes 0 as flags where ViewCommentsBtn passes 48 for the same call.
        f0_2 measurePolicy = j1_2.b(horizontalArrangement, alignmentCompanion.l(), composer, 0);
        int compositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.y_2 localMap = composer.s();
        e_2 materialized = androidx.compose.ui.c_2.f(composer, fillSize);
        r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
        a_2 nodeFactory = nodeCompanion.a();
        if (!(composer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        composer.I();
        if (composer.g()) {
            composer.m(nodeFactory);
        } else {
            composer.t();
        }
        androidx.compose.runtime.l_2 updater = f4_2.a(composer);
        f4_2.c(updater, measurePolicy, nodeCompanion.e());
        f4_2.c(updater, localMap, nodeCompanion.g());
        o40.p_2 setKeyHash = nodeCompanion.b();
        // The key hash is written only when the stored value differs or g() holds.
        if (updater.g() || !p40.t_2.c(updater.C(), compositeKeyHash)) {
            updater.u(compositeKeyHash);
            updater.q(compositeKeyHash, setKeyHash);
        }
        f4_2.c(updater, materialized, nodeCompanion.f());
        m1_2 rowScope = m1_2.a;
        // The icon takes its own alignment inside the row on top of the row's.
        e_2 iconModifier = rowScope.b(modifierCompanion, alignmentCompanion.i());
        s0_2.a(x2.d_2.c(DrawableRes.ic_time, composer, 0), "Reading time", iconModifier, u0_2.a.a(composer, u0_2.b).C(), composer, 56, 0);
        composer.w();
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
    }
}
