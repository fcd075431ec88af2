package podcast.ui;

import a40.n0_2;

import android.os.Build;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v2_2;

import app.util.Utility;

import b40.s_2;

import h0.i_2;

import o40.p_2;

import p40.t_2;
import p40.v_2;

import z1.f1_2;
import z1.p1_2;

/**
 * Both composables take the key -1248798588 or -1979350325 in i, P and the restart. These must
 * stay equal within each function.
 */
public abstract class BlurImageBackgroundKt {

    /**
     * Draws the image at url into the box scope, blurred, under a translucent overlay. It then
     * registers a restart with the same url and scope.
     */
    public static final void BlurBackground(i_2 boxScope, String url, l_2 composer, int changed) {
        t_2.h(boxScope, "<this>");
        t_2.h(url, "url");

        composer = composer.i(-1248798588);
        int dirty = changed;
        // Probe a parameter only when the caller left its bits at 0. With changed = 0 and V false
        // for both, dirty becomes 2 | 16 = 18.
        if ((changed & 14) == 0) {
            dirty |= composer.V(boxScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.V(url) ? 32 : 16;
        }

        // 91 keeps bits 0, 1, 3, 4 and 6. The body is skipped only when they read exactly 18 (for
        // example, dirty = 18 from the probes above) and j() is true.
        if ((dirty & 91) == 18 && composer.j()) {
            composer.M();
        } else {
            if (o_2.H())
                o_2.P(-1248798588, dirty, -1,
                        "com.example.reader.podcast.ui.BlurBackground (BlurImageBackground.kt:18)");
            // API 31+ blurs through the modifier, older versions through the loader's blur effect
            if (Build.VERSION.SDK_INT >= 31) {
                // Each SDK branch opens W with its own key and closes it with Q before the overlay
                // is drawn.
                composer.W(847094340);
                Utility instance = Utility.instance;
                p2.h_2 loaderOptions = p2.h_2.a.a();
                // dirty >> 3 & 14 shifts url's bits down to the first slot. For example, dirty =
                // 34 gives 4, and 4 | 3456 = 3460.
                instance.loadImageFromUrl(url, w1.b_2.d(boxScope.e(androidx.compose.ui.e_2.a_5), p3.h_2.i(90), null, 2, null), loaderOptions, composer, dirty >> 3 & 14 | 3456, 0);
                composer.Q();
            } else {
                composer.W(847312828);
                Utility instance = Utility.instance;
                p2.h_2 loaderOptions = p2.h_2.a.a();
                instance.loadImageFromUrlWithBlurEffect(url, boxScope.e(androidx.compose.ui.e_2.a_5), loaderOptions, composer, dirty >> 3 & 14 | 3456, 0);
                composer.Q();
            }
            // Translucent black overlay over the image
            h0.g_2.a(androidx.compose.foundation.a_2.d(boxScope.e(androidx.compose.ui.e_2.a_5),
                    p1_2.o(p1_2.b.a(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), composer, 0);
            if (o_2.H())
                o_2.O();
        }
        // l() is reached on both the skip path and the draw path. A null result means no restart
        // is registered.
        v2_2 endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            final class BlurBackgroundContent extends v_2 implements p_2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((l_2) o1, ((Number) o2).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 composerIn, int changedIn) {
                    // The restart passes j2_2.a(changed | 1), built from the original changed
                    // rather than dirty, and changedIn is ignored.
                    BlurBackground(boxScope, url, composerIn, j2_2.a(changed | 1));
                }

                BlurBackgroundContent() {
                    super(2);
                }

            }
            endRestartGroup.a(new BlurBackgroundContent());
        }
    }

    public static final void VerticalGradientShadow(l_2 composer, int changed) {
        composer = composer.i(-1979350325);
        // With no parameters, only changed == 0 together with j() allows skipping.
        if (changed == 0 && composer.j()) {
            composer.M();
        } else {
            if (o_2.H())
                o_2.P(-1979350325, changed, -1,
                        "com.example.reader.podcast.ui.VerticalGradientShadow (BlurImageBackground.kt:42)");
            // The height 20 is fixed here and does not depend on the caller.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null),
                    p3.h_2.i(20));
            // Transparent to black, top to bottom
            f1_2 brush = f1_2.a_2.h(f1_2.b, s_2.p(p1_2.k(p1_2.b.g()), p1_2.k(p1_2.b.a())), 0.0f, 0.0f, 0, 14, null);
            h0.g_2.a(androidx.compose.foundation.a_2.b(modifier, brush, null, 0.0f, 6, null), composer, 6);
            if (o_2.H())
                o_2.O();
        }
        v2_2 endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            final class VerticalGradientContent extends v_2 implements p_2 {

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((l_2) o1, ((Number) o2).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 composerIn, int changedIn) {
                    VerticalGradientShadow(composerIn, j2_2.a(changed | 1));
                }

                VerticalGradientContent() {
                    super(2);
                }

            }
            endRestartGroup.a(new VerticalGradientContent());
        }
    }
}
