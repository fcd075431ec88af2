package app.article.ui2;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;

import b1.o2_2;
import b1.t2_2;

import designtoken.color.DesignTokenColors;

import o40.p_2;

import p2.f0_2;

import p40.t_2;
import p40.v_2;

import z1.p1_2;

public abstract class CustomSnackBarKt {
    /**
     * Draws a box filling the width with 16 padding, holding a snackbar with a rounded shape of
     * 16. The box shows the shared title and description texts and, when the data has an action
     * label, an OK button.
     */
    public static final void customSnackBar(o2_2 data, androidx.compose.runtime.l_2 $composer, int $changed) {
        int $dirty;
        t_2.h(data, "data");
        androidx.compose.runtime.l_2 $composer2 = $composer.i(348300844);
        // When the caller left bits 1–3 at zero, 4 or 2 is set from V(data). Otherwise the
        // caller's bits are kept.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.V(data) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 0xb) != 2 || !$composer2.j()) {
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(348300844, $dirty, -1,
                        "com.example.article.ui.screens.CustomSnackBar (CustomSnackbar.kt:26)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            p1_2.a_2 colorCompanion = p1_2.b;
            androidx.compose.ui.e_2 fillMaxWidthModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.a_2.d(modifierCompanion, colorCompanion.g(), null, 2, null), 0.0F, 1,
                    null);
            s1.e_2.a_2 alignment = s1.e_2.a;
            androidx.compose.ui.e_2 contentHeightModifier = androidx.compose.foundation.layout.g_2.E(
                    fillMaxWidthModifier, alignment.g(), false, 2, null);
            float padding = 16;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(contentHeightModifier,
                    p3.h_2.i(padding), p3.h_2.i(padding));
            f0_2 boxPolicy = h0.g_2.g(alignment.o(), false);
            int compositeKeyHash = androidx.compose.runtime.h_2.a($composer2, 0);
            y_2 currentCompositionLocalMap = $composer2.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.f($composer2, paddedModifier);
            r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
            o40.a_2 nodeFactory = nodeCompanion.a();
            if (!($composer2.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // This I() is closed by the w() after the snackbar call, so the snackbar is the box's
            // only child.
            $composer2.I();
            if ($composer2.g()) {
                $composer2.m(nodeFactory);
            } else {
                $composer2.t();
            }
            androidx.compose.runtime.l_2 boxComposer = f4_2.a($composer2);
            f4_2.c(boxComposer, boxPolicy, nodeCompanion.e());
            f4_2.c(boxComposer, currentCompositionLocalMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (boxComposer.g() || !t_2.c(boxComposer.C(), compositeKeyHash)) {
                boxComposer.u(compositeKeyHash);
                boxComposer.q(compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.c(boxComposer, materializedModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.ui.e_2 snackbarModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.g_2.E(modifierCompanion, null, false, 3, null),
                    colorCompanion.g(), null, 2, null);
            long containerColor = DesignTokenColors.getSnackbarContainer();
            long contentColor = colorCompanion.i();
            o0.g_2 shape = o0.h_2.c(p3.h_2.i(padding));
            // Action button, shown only when the snackbar has an action label.
            final class ActionContentLambda extends v_2 implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.j()) {
                        composer.M();
                    } else {
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.P(1818097733, changed, -1,
                                    "com.example.article.ui.screens.CustomSnackBar.<anonymous>.<anonymous> (CustomSnackbar.kt:38)");
                        }
                        if (data.a().a() != null) {
                            o2_2 snackbarData = data;
                            b1.l_2 buttonColors = b1.m_2.a.x(0L, p1_2.b.i(), 0L, 0L, composer,
                                    b1.m_2.o << 12 | 0x30, 13);
                            composer.W(-1686937296);
                            // A new SnackbarActionLambda is made only when V reports a change or
                            // nothing is stored yet. Otherwise the earlier one, holding the
                            // earlier data, is reused.
                            boolean dataChanged = composer.V(snackbarData);
                            Object remembered = composer.C();
                            if (dataChanged || remembered == androidx.compose.runtime.l_2.a.a()) {
                                remembered = new SnackbarActionLambda(snackbarData);
                                composer.u(remembered);
                            }
                            o40.a_2 onAction = (o40.a_2) remembered;
                            composer.Q();
                            b1.o_2.d(onAction, null, false, null, buttonColors, null, null, null, null,
                                    CustomSnackbarSingletons.INSTANCE.getOkButtonLambda(), composer, 805306368, 494);
                        }
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.O();
                        }
                    }
                }

                public ActionContentLambda() {
                    super(2);
                }
            }
            // The key 1818097733 must stay equal to the one passed to P in
            // ActionContentLambda.invoke. When the action label is null, that lambda emits
            // nothing, but the slot is still passed.
            t2_2.c(snackbarModifier, m1.d_2.e(1818097733, true, new ActionContentLambda(), $composer2, 54), null,
                    false, shape, containerColor, contentColor, 0L, 0L,
                    CustomSnackbarSingletons.INSTANCE.getContentLambda(), $composer2, 806879286, 396);
            $composer2.w();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        } else {
            $composer2.M();
        }
        v2_2 scope = $composer2.l();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartLambda extends v_2 implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 composer, int changed) {
                    // Uses the outer $changed with bit 0 set, not the flags given to this invoke.
                    CustomSnackBarKt.customSnackBar(data, composer, j2_2.a($changed | 1));
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    // Invoked when the snackbar's action button is clicked.
    public static final class SnackbarActionLambda extends v_2 implements o40.a_2 {
        public final o2_2 snackbarData;

        @Override
        public Object invoke() {
            runAction();
            return n0_2.a;
        }

        /**
         * Always calls b() on the data captured at creation. A stale instance therefore acts on
         * the older snackbar data.
         */
        public final void runAction() {
            snackbarData.b();
        }

        public SnackbarActionLambda(o2_2 snackbarData) {
            super(0);
            this.snackbarData = snackbarData;
        }
    }
}
