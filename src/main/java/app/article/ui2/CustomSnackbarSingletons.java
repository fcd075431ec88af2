package app.article.ui2;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.y_2;

import article.StringRes;

import b1.d3_2;
import b1.u0_2;

import h0.l1_2;

import o40.p_2;
import o40.q_2;

import p2.f0_2;

import p40.t_2;
import p40.v_2;

public final class CustomSnackbarSingletons {
    public static final CustomSnackbarSingletons INSTANCE = new CustomSnackbarSingletons();

    /**
     * Keys 865158634 and -1097556915 must match the P calls inside the matching lambda classes.
     * okButtonLambda takes three arguments and contentLambda takes two, as their super(...)
     * arities show.
     */
    public static q_2 okButtonLambda = m1.d_2.c(865158634, false, TextButtonLambda.INSTANCE);

    public static p_2 contentLambda = m1.d_2.c(-1097556915, false, SnackbarContentLambda.INSTANCE);

    public final q_2 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final p_2 getContentLambda() {
        return contentLambda;
    }

    // Label of the snackbar's action button.
    public static final class TextButtonLambda extends v_2 implements q_2 {
        public static final TextButtonLambda INSTANCE = new TextButtonLambda();

        public TextButtonLambda() {
            // Arity 3 matches renderTextButton: row scope, composer and change flags.
            super(3);
        }

        public final void renderTextButton(l1_2 $this$TextButton, androidx.compose.runtime.l_2 $composer, int $changed) {
            t_2.h($this$TextButton, "$this$TextButton");
            // Unlike the other lambdas here, the row-scope receiver is never inspected. The test
            // only masks 0x51, so it does not depend on the receiver's flag bits.
            if (($changed & 0x51) == 16 && $composer.j()) {
                $composer.M();
                return;
            }
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(865158634, $changed, -1,
                        "com.example.article.ui.screens.ComposableSingletons$CustomSnackbarKt.lambda-1.<anonymous> (CustomSnackbar.kt:42)");
            }
            // The label "OK" is a literal, so it stays the same in every locale. The snackbar
            // title and description are read through StringRes instead.
            d3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    u0_2.a.c($composer, u0_2.b).o(), $composer, 6, 0, 65534);
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            renderTextButton((l1_2) p1, (androidx.compose.runtime.l_2) p2, ((Number) p3).intValue());
            return n0_2.a;
        }
    }

    // Title and description text shown inside the snackbar.
    public static final class SnackbarContentLambda extends v_2 implements p_2 {
        public static final SnackbarContentLambda INSTANCE = new SnackbarContentLambda();

        public SnackbarContentLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((androidx.compose.runtime.l_2) p1, ((Number) p2).intValue());
            return n0_2.a;
        }

        public final void invoke(androidx.compose.runtime.l_2 $composer, int $changed) {
            // The body runs unless the masked flags equal 2 and $composer.j() holds. Otherwise M()
            // is called and nothing is emitted.
            if (($changed & 0xb) != 2 || !$composer.j()) {
                if (androidx.compose.runtime.o_2.H()) {
                    androidx.compose.runtime.o_2.P(-1097556915, $changed, -1,
                            "com.example.article.ui.screens.ComposableSingletons$CustomSnackbarKt.lambda-2.<anonymous> (CustomSnackbar.kt:53)");
                }
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 fillWidthModifier = androidx.compose.foundation.layout.g_2.h(
                        androidx.compose.foundation.layout.g_2.A(modifierCompanion, null, false, 3, null), 0.0F, 1, null);
                // The padding call passes 16 as its only nonzero value. The description modifier
                // below passes 8 in the second slot instead.
                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.m(fillWidthModifier,
                        0.0F, 0.0F, 0.0F, p3.h_2.i(16), 7, null);
                s1.e_2.b_2 alignment = s1.e_2.a.k();
                f0_2 columnPolicy = h0.m_2.a(h0.d_2.a.h(), alignment, $composer, 48);
                int compositeKeyHash = androidx.compose.runtime.h_2.a($composer, 0);
                y_2 currentCompositionLocalMap = $composer.s();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.f($composer, paddedModifier);
                r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
                o40.a_2 nodeFactory = nodeCompanion.a();
                // h_2.c() is called before the node is started whenever the composer's k() is not
                // a d_2.
                if (!($composer.k() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                // This I() is closed by the w() after both texts. Everything emitted between them
                // belongs to this column node.
                $composer.I();
                if ($composer.g()) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.t();
                }
                androidx.compose.runtime.l_2 nodeComposer = f4_2.a($composer);
                f4_2.c(nodeComposer, columnPolicy, nodeCompanion.e());
                f4_2.c(nodeComposer, currentCompositionLocalMap, nodeCompanion.g());
                p_2 setCompositeKeyHash = nodeCompanion.b();
                // The key hash is written only for a new node or when the stored value differs, so
                // an unchanged hash costs no write.
                if (nodeComposer.g() || !t_2.c(nodeComposer.C(), compositeKeyHash)) {
                    nodeComposer.u(compositeKeyHash);
                    nodeComposer.q(compositeKeyHash, setCompositeKeyHash);
                }
                f4_2.c(nodeComposer, materializedModifier, nodeCompanion.f());
                h0.p_2 columnScope = h0.p_2.a;
                String title = x2.i_2.b(StringRes.early_access, $composer, 0);
                u0_2 theme = u0_2.a;
                int themeChanged = u0_2.b;
                // The title uses style n() of the theme, and the description uses o(). Both read
                // from the same theme lookup.
                d3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.c($composer, themeChanged).n(), $composer, 0, 0, 65534);
                androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.f_2.m(
                        modifierCompanion, 0.0F, p3.h_2.i(8), 0.0F, 0.0F, 13, null);
                // 65532 (0xFFFC) differs from 65534 (0xFFFE) only in bit 1, the slot of the
                // descriptionModifier now passed. The flag 48 likewise goes with that argument, so
                // keep mask, flags and arguments in step.
                d3_2.b(x2.i_2.b(StringRes.listen_to_selected_articles_narrated_by_an_automated_voice, $composer, 0),
                        descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.c($composer, themeChanged).o(), $composer, 48, 0, 65532);
                $composer.w();
                if (androidx.compose.runtime.o_2.H()) {
                    androidx.compose.runtime.o_2.O();
                }
            } else {
                $composer.M();
            }
        }
    }
}
