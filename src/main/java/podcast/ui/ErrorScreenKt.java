package podcast.ui;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;

import b1.u0_2;

import c3.z0_2;

import designtoken.color.DesignTokenColors;

import o40.p_2;

import p2.f0_2;

import p40.t_2;
import p40.v_2;

import res.Strings;

import scorecard.AppText;

public abstract class ErrorScreenKt {

    /**
     * Shows the error text above a tappable retry label in one column. Bits 1-3 of changed
     * describe errorMessage and bits 4-6 describe tryAgainCallBack. A value of 4 or 32 means the
     * argument changed, and 2 or 16 means it did not.
     */
    public static final void showError(String errorMessage, o40.a_2 tryAgainCallBack, androidx.compose.runtime.l_2 composer, int changed) {
        int dirty;
        t_2.h(errorMessage, "errorMessage");
        t_2.h(tryAgainCallBack, "tryAgainCallBack");
        androidx.compose.runtime.l_2 currentComposer = composer.i(-2088427772);
        // When the caller leaves a slot at 0, the composer compares the argument with its previous
        // value to fill in that slot.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.V(errorMessage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.E(tryAgainCallBack) ? 32 : 16;
        }
        // The body is skipped only when both slots read unchanged and bit 0 is clear: 2 | 16 = 18
        // under mask 91 (1+2+8+16+64). The restart path sets bit 0, so a restarted call never
        // skips here.
        if ((dirty & 91) == 18 && currentComposer.j()) {
            currentComposer.M();
        } else {
            if (o_2.H()) {
                o_2.P(-2088427772, dirty, -1, "com.sylavel.taus.podcast.ui.ErrorScreen (ErrorScreen.kt:19)");
            }
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.g_2.f(modifier, 0.0f, 1, null);
            h0.d_2.f_2 arrangement = h0.d_2.a.b();
            s1.e_2.a_2 alignment = s1.e_2.a;
            f0_2 measurePolicy = h0.m_2.a(arrangement, alignment.g(), currentComposer, 54);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(currentComposer, 0);
            y_2 localMap = currentComposer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.f(currentComposer, fillModifier);
            r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
            o40.a_2 factory = nodeCompanion.a();
            if (!(currentComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            currentComposer.I();
            // On insertion the node is built through the factory; otherwise the existing node is
            // reused.
            if (currentComposer.g()) {
                currentComposer.m(factory);
            } else {
                currentComposer.t();
            }
            androidx.compose.runtime.l_2 updater = f4_2.a(currentComposer);
            f4_2.c(updater, measurePolicy, nodeCompanion.e());
            f4_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on insertion or when it differs, so an unchanged node
            // is left alone.
            if (updater.g() || !t_2.c(updater.C(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.q(compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.c(updater, materialized, nodeCompanion.f());
            h0.p_2 columnScope = h0.p_2.a;
            androidx.compose.ui.e_2 messageModifier = androidx.compose.foundation.layout.g_2.C(androidx.compose.foundation.layout.g_2.h(modifier, 0.0f, 1, null), alignment.e(), false, 2, null);
            int textAlign = n3.j_2.b.a();
            u0_2 theme = u0_2.a;
            int themeFlags = u0_2.b;
            z0_2 messageStyle = theme.c(currentComposer, themeFlags).b();
            // Passes on errorMessage's own change bits, so the text call can skip as well.
            AppText.text(errorMessage, messageModifier, 0L, 0L, null, null, null, 0L, null, n3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, messageStyle, currentComposer, (dirty & 14) | 48, 0, 65020);
            // Mask 13 (bits 0, 2 and 3) keeps the first, third and fourth paddings at their
            // defaults, so only the 16 dp top padding applies.
            androidx.compose.ui.e_2 modifier2 = androidx.compose.foundation.layout.f_2.m(modifier, 0.0f, p3.h_2.i(16), 0.0f, 0.0f, 13, null);
            currentComposer.W(-973892996);
            // The click lambda is rebuilt only when the cache is empty or the callback slot reads
            // exactly 32. Other recompositions reuse the same instance.
            boolean value = (dirty & 112) == 32;
            Object remembered = currentComposer.C();
            if (remembered == androidx.compose.runtime.l_2.a.a() || value) {
                final class TryAgainLambda extends v_2 implements o40.a_2 {
                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return n0_2.a;
                    }

                    public final void invokeCallback() {
                        tryAgainCallBack.invoke();
                    }

                    public TryAgainLambda() {
                        super(0);
                    }
                }
                remembered = new TryAgainLambda();
                currentComposer.u(remembered);
            }
            currentComposer.Q();
            androidx.compose.ui.e_2 clickModifier = androidx.compose.foundation.b_2.f(modifier2, false, null, null, (o40.a_2) remembered, 7, null);
            String tryAgainLabel = x2.i_2.b(Strings.try_again_label, currentComposer, 0);
            int labelAlign = n3.j_2.b.a();
            long labelColor = DesignTokenColors.linkColor();
            z0_2 labelStyle = theme.c(currentComposer, themeFlags).b();
            AppText.text(tryAgainLabel, clickModifier, labelColor, 0L, null, null, null, 0L, null, n3.j_2.h(labelAlign), 0L, 0, false, 0, 0, null, labelStyle, currentComposer, 0, 0, 65016);
            currentComposer.w();
            if (o_2.H()) {
                o_2.O();
            }
        }
        v2_2 scope = currentComposer.l();
        if (scope != null) {
            // Recomposes with the same arguments when the scope is invalidated
            final class RestartLambda extends v_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) flagsArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 nextComposer, int flags) {
                    // Setting bit 0 makes the restarted call run its body instead of skipping.
                    ErrorScreenKt.showError(errorMessage, tryAgainCallBack, nextComposer, j2_2.a(changed | 1));
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
