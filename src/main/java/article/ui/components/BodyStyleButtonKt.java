package article.ui.components;

import a40.n0_2;

import androidx.compose.runtime.j2_2;
import androidx.compose.ui.e_2;

import article.DimenRes;

import b1.u0_2;

import c3.z0_2;

import app.typography2.Typography;

import v0.v2_2;

public abstract class BodyStyleButtonKt {
    /**
     * Renders bordered, clickable text. Unlike text and the callback, link is not null-checked,
     * and a click with a null link does nothing.
     */
    public static final void BodyStyleButton(final String text, final String link, final o40.l_2 onBodyButtonClicked, androidx.compose.runtime.l_2 outerComposer, final int changed) {
        int dirty;
        p40.t_2.h(text, "text");
        p40.t_2.h(onBodyButtonClicked, "onBodyButtonClicked");
        androidx.compose.runtime.l_2 composer = outerComposer.i(-862892621);
        if ((changed & 14) == 0) {
            dirty = (composer.V(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.V(link) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.E(onBodyButtonClicked) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.j()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(-862892621, dirty, -1, "com.example.article.ui.components.BodyStyleButton (BodyStyleButton.kt:17)");
            }
            z0_2 textStyle = Typography.getBodyButtonTextStyle();
            u0_2 materialTheme = u0_2.a;
            int themeStability = u0_2.b;
            long textColor = materialTheme.a(composer, themeStability).H();
            // The border uses the same theme color H() as the text, with width 1 and corner 2. The
            // only paddings set are keyline_horizontal_spacing and 20.
            e_2 bordered = b0.h_2.f(androidx.compose.foundation.layout.f_2.m(e_2.a_5, x2.e_2.b(DimenRes.keyline_horizontal_spacing, composer, 0), 0.0f, 0.0f, p3.h_2.i(20), 6, null), p3.h_2.i(1), materialTheme.a(composer, themeStability).H(), o0.h_2.c(p3.h_2.i(2)));
            composer.W(-742098441);
            // A new lambda is built when link reads 32 in mask 112 or the callback reads 256 in
            // mask 896. A change to text alone keeps the remembered lambda, since that lambda
            // never reads text.
            boolean invalid = (dirty & 112) == 32 || ((dirty & 896) == 256);
            Object remembered = composer.C();
            if (invalid || remembered == androidx.compose.runtime.l_2.a.a()) {
                final class ClickLambda extends p40.v_2 implements o40.a_2 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return n0_2.a;
                    }

                    public final void onClick() {
                        String clickedLink = link;
                        // With a null link, onBodyButtonClicked is never invoked.
                        if (clickedLink != null) {
                            onBodyButtonClicked.invoke(clickedLink);
                        }
                    }
                }
                remembered = new ClickLambda();
                composer.u(remembered);
            }
            o40.a_2 onClick = (o40.a_2) remembered;
            composer.Q();
            // dirty & 14 forwards only the text slot, which matches text being the first argument
            // here.
            v2_2.b(text, androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.b_2.f(bordered, false, null, null, onClick, 7, null), p3.h_2.i(10)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 65528);
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }
        androidx.compose.runtime.v2_2 scope = composer.l();
        if (scope != null) {
            final class RecomposeLambda extends p40.v_2 implements o40.p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 innerComposer, int innerChanged) {
                    BodyStyleButtonKt.BodyStyleButton(text, link, onBodyButtonClicked, innerComposer, j2_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeLambda());
        }
    }
}
