package settings.recentlyvisited;

import a40.n0_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.e_2;

import b1.u0_2;

import c3.z0_2;

import g3.k_2;

import h0.d_2;
import h0.m_2;

import n3.j_2;

import o40.p_2;

import p2.f0_2;

import p3.w_2;

import p40.t_2;
import p40.v_2;

import app.typography2.Typography;

import scorecard.r_2;

public abstract class RecentlyVisitedEmptyKt {
    public static final void RecentlyViewedEmptyScreen(l_2 composer, int changed) {
        l_2 restartComposer = composer.i(-1420996248);
        // The body runs whenever changed is nonzero or j() returns false; otherwise M() is called
        // and nothing is rebuilt.
        if (changed != 0 || !restartComposer.j()) {
            if (o_2.H()) {
                // This key must stay equal to the group key passed to i() above.
                o_2.P(-1420996248, changed, -1, "com.example.news.settings.recentlyvisited.RecentlyViewedEmptyScreen (RecentlyVisitedEmpty.kt:16)");
            }
            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 fillModifier = g_2.f(modifierCompanion, 0.0f, 1, null);
            d_2.f_2 arrangement = d_2.a.b();
            s1.e_2.a_2 alignment = s1.e_2.a;
            f0_2 measurePolicy = m_2.a(arrangement, alignment.g(), restartComposer, 54);
            int keyHash = h_2.a(restartComposer, 0);
            y_2 localMap = restartComposer.s();
            e_2 materializedModifier = androidx.compose.ui.c_2.f(restartComposer, fillModifier);
            r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
            o40.a_2 nodeFactory = nodeCompanion.a();
            // h_2.c() is called before any node work when k() is not a d_2.
            if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
                h_2.c();
            }
            restartComposer.I();
            // m(nodeFactory) runs only when g() is true; otherwise t() is called.
            if (restartComposer.g()) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.t();
            }
            l_2 updater = f4_2.a(restartComposer);
            f4_2.c(updater, measurePolicy, nodeCompanion.e());
            f4_2.c(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is rewritten only when g() is true or the stored C() value differs, so
            // unchanged hashes are not written again.
            if (updater.g() || !t_2.c(updater.C(), keyHash)) {
                updater.u(keyHash);
                updater.q(keyHash, setKeyHash);
            }
            f4_2.c(updater, materializedModifier, nodeCompanion.f());
            h0.p_2 columnScope = h0.p_2.a;
            e_2 textModifier = f_2.i(g_2.C(g_2.h(modifierCompanion, 0.0f, 1, null), alignment.e(), false, 2, null), p3.h_2.i(32));
            u0_2 theme = u0_2.a;
            int themeStable = u0_2.b;
            z0_2 textStyle = theme.c(restartComposer, themeStable).c();
            int textAlign = j_2.b.a();
            k_2 fontFamily = Typography.textFontFamily();
            long lineHeight = w_2.d(1.29);
            long fontSize = w_2.h(14);
            r_2.a("Recently viewed stories will appear here.", textModifier, theme.a(restartComposer, themeStable).J(), fontSize, null, null, fontFamily, 0L, null,
                    j_2.h(textAlign), lineHeight, 0, false, 0, 0, null, textStyle, restartComposer, 3126, 6, 63920);
            restartComposer.w();
            // O() is guarded by the same H() check as P() above, so the two calls always pair.
            if (o_2.H()) {
                o_2.O();
            }
        } else {
            restartComposer.M();
        }
        // The restart lambda is registered only when l() returns a scope.
        v2_2 scope = restartComposer.l();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends v_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    // The caller's flags are passed on with the lowest bit set.
                    RecentlyVisitedEmptyKt.RecentlyViewedEmptyScreen(innerComposer, j2_2.a(changed | 1));
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
