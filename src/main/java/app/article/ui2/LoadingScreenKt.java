package app.article.ui2;

import a40.Unit;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;

import b1.u0_2;

import o40.Function0;
import o40.Function2;

import p2.f0_2;

import p40.Intrinsics;
import p40.Lambda;

import v0.q1_2;

/**
 * Draws a full-size background box with one child whose colour comes from the theme.
 */
public abstract class LoadingScreenKt {
    public static final void LoadingScreen(l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.i(431051017);
        // The body is skipped only when changed is 0 and composer.j() holds; any nonzero changed
        // value runs the full body.
        if (changed == 0 && composer.j()) {
            composer.M();
        } else {
            if (o_2.H()) {
                // The key 431051017 matches the one given to parentComposer.i, so the trace start
                // and the group use the same id.
                o_2.P(431051017, changed, -1, "com.sylavel.article.ui.screens.LoadingScreen (LoadingScreen.kt:12)");
            }
            // Mask 1 leaves the float of g_2.f at its default, and mask 2 leaves the argument
            // after the colour in a_2.d at its default.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), u0_2.a.a(composer, u0_2.b).M(), null, 2, null);
            f0_2 measurePolicy = h0.g_2.g(s1.e_2.a.e(), false);
            int compositeKeyHash = h_2.a(composer, 0);
            y_2 localMap = composer.s();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.f(composer, backgroundModifier);
            r2.g_2.a_2 uiNode = r2.g_2.j3;
            Function0 factory = uiNode.a();
            if (!(composer.k() instanceof androidx.compose.runtime.d_2)) {
                h_2.c();
            }
            composer.I();
            // On the g() path the node is built through factory; otherwise t() is taken instead.
            if (composer.g()) {
                composer.m(factory);
            } else {
                composer.t();
            }
            l_2 updater = f4_2.a(composer);
            // Measure policy, local map, key hash and modifier go through the same updater, in
            // this order.
            f4_2.c(updater, measurePolicy, uiNode.e());
            f4_2.c(updater, localMap, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            // The key hash is written only on the g() path or when the value from C() differs, so
            // an unchanged hash is not applied again.
            if (updater.g() || !Intrinsics.c(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.q(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            f4_2.c(updater, modifier, uiNode.f());
            androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            // Mask 29 (binary 11101) leaves the first, third, fourth and fifth arguments at their
            // defaults. Only the second, a theme colour, is passed.
            q1_2.b(null, u0_2.a.a(composer, u0_2.b).H(), 0.0f, 0L, 0, composer, 0, 29);
            composer.w();
            if (o_2.H()) {
                o_2.O();
            }
        }
        // With a null scope, no restart lambda is registered.
        v2_2 scope = composer.l();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override // o40.Function2
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    // Bit 0 is forced on in the flags passed to the restarted call.
                    LoadingScreenKt.LoadingScreen(nextComposer, j2_2.a(changed | 1));
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
