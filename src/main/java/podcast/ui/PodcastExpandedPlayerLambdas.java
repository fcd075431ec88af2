package podcast.ui;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import b0.e0_2;

import designtoken.color.DesignTokenColors;

import o40.p_2;

import p40.v_2;

import z1.q1_2;

public final class PodcastExpandedPlayerLambdas {

    public static final PodcastExpandedPlayerLambdas instance = new PodcastExpandedPlayerLambdas();

    /**
     * Created once at class load. Its key -1009512142 must match the one CloseIconLambda passes to
     * P.
     */
    public static p_2 closeIconLambda = m1.d_2.c(-1009512142, false, CloseIconLambda.INSTANCE);

    public final p_2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public static final class CloseIconLambda extends v_2 implements p_2 {

        public static final CloseIconLambda INSTANCE = new CloseIconLambda();

        public CloseIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composerObj, Object changedObj) {
            invoke((l_2) composerObj, ((Number) changedObj).intValue());
            return n0_2.a;
        }

        public final void invoke(l_2 composer, int changed) {

            // 11 keeps bits 0, 1 and 3. Only the pattern 2 with j() true skips drawing.
            if ((changed & 11) == 2 && composer.j()) {
                composer.M();
            } else {
                if (o_2.H()) {
                    o_2.P(
                            -1009512142,
                            changed,
                            -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastExpandedPlayerKt.lambda-1.<anonymous> (PodcastExpandedPlayer.kt:108)"
                    );
                }
                // The label is the literal "Close" and the tint is always raisinBlack. No theme
                // check is made here.
                e0_2.b(
                        y0.c_2.a(w0.a_2.b_2.a),
                        "Close",
                        null,
                        null, null, 0.0f,
                        q1_2.a_2.b(q1_2.b, DesignTokenColors.raisinBlack(), 0, 2, null),
                        composer,
                        48,
                        60
                );

                if (o_2.H()) {
                    o_2.O();
                }
            }
        }
    }

}
