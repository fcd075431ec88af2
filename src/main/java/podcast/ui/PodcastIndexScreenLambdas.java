package podcast.ui;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import app.typography2.Typography;

import b1.s0_2;
import b1.u0_2;

import c3.z0_2;

import designtoken.color.DesignTokenColors;

import g3.a0_2;

import h0.l1_2;
import h0.o1_2;

import o40.q_2;

import p3.w_2;

import p40.t_2;
import p40.v_2;

import podcast.resources.PodcastDrawables;
import podcast.resources.PodcastStrings;

import scorecard.AppTextKt;

public final class PodcastIndexScreenLambdas {
    public static final PodcastIndexScreenLambdas instance = new PodcastIndexScreenLambdas();
    /**
     * Created once at class load. Its key -1415230140 must equal the key passed to P inside
     * ShowMoreButtonLambda.
     */
    public static q_2 showMoreButtonLambda = m1.d_2.c(-1415230140, false,
            ShowMoreButtonLambda.INSTANCE
    );

    public final q_2 getLambda() {
        return showMoreButtonLambda;
    }

    /**
     * Button content with three arguments: the $this$Button receiver, the composer and changed. It
     * draws the show-more text, a spacer and a chevron, in that order.
     */
    public static final class ShowMoreButtonLambda extends v_2 implements q_2 {
        public static final ShowMoreButtonLambda INSTANCE = new ShowMoreButtonLambda();

        public ShowMoreButtonLambda() {
            super(3);
        }

        public final void invoke(l1_2 $this$Button, l_2 composer, int changed) {
            t_2.h($this$Button, "$this$Button");
            // 81 keeps bits 0, 4 and 6. Only 16 with j() true skips; for example, changed = 16
            // skips and 18 draws.
            if ((changed & 81) == 16 && composer.j()) {
                composer.M();
            } else {
                if (o_2.H())
                    o_2.P(-1415230140, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastIndexScreenKt.lambda-1.<anonymous> (PodcastIndexScreen.kt:818)");
                // The text is looked up from resources on every composition, so it follows the
                // current locale and resources.
                String show_more_text = x2.i_2.b(PodcastStrings.show_more_txt, composer, 0);
                z0_2 textStyle = u0_2.a.c(composer, u0_2.b).b();
                long color = DesignTokenColors.raisinBlack();
                long fontSize = w_2.h(16);
                int fontStyle = g3.v_2.b.b();
                a0_2 fontWeight = a0_2.e.a();
                g3.k_2 fontFamily = Typography.getTimesRegularFamily();
                AppTextKt.AppText(show_more_text, null, color, fontSize,
                        g3.v_2.c(fontStyle), fontWeight,
                        fontFamily, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        textStyle, composer, 199680, 0, 65410
                );
                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                b1.m_2 buttonDefaults = b1.m_2.a;
                // The spacer and the chevron take their sizes from m() and l() on b1.m_2.a rather
                // than from fixed numbers.
                androidx.compose.ui.e_2 spacerModifier = androidx.compose.foundation.layout.g_2.r(modifier, buttonDefaults.m());
                o1_2.a(spacerModifier, composer, 0);
                int chevron = PodcastDrawables.ic_chevron_right_sharp_filled;
                // The chevron gets an empty string as its label and is tinted raisinBlack
                // regardless of theme.
                s0_2.b(
                        x2.j_2.b(f2.d_2.k, chevron, composer, 8), "",
                        androidx.compose.foundation.layout.g_2.r(modifier, buttonDefaults.l()),
                        DesignTokenColors.raisinBlack(),
                        composer,
                        48, 0
                );
                if (o_2.H())
                    o_2.O();
            }
        }


        @Override
        public Object invoke(Object o1, Object o2, Object o3) {
            invoke((l1_2) o1, (l_2) o2, ((Number) o3).intValue());
            return n0_2.a;
        }
    }
}
