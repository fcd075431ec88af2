package podcast.ui;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import app.resources.ids.DrawableResources;

import b1.s0_2;

import o40.p_2;

import p40.v_2;

public final class PodcastCategoriesPageLambdas {
    public static final PodcastCategoriesPageLambdas instance = new PodcastCategoriesPageLambdas();

    /**
     * Built once when the class loads, under key -1709727299. That is the same key BackIconLambda
     * passes to P, so change both together.
     */
    public static p_2 backIconLambda = m1.d_2.c(-1709727299, false,
            BackIconLambda.INSTANCE
    );

    public final p_2 getBackIconLambda() {
        return backIconLambda;
    }

    public static final class BackIconLambda extends v_2 implements p_2 {
        public static final BackIconLambda INSTANCE = new BackIconLambda();

        public BackIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            invoke((l_2) o1, ((Number) o2).intValue());
            return n0_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // Skipped only when changed & 11 equals 2 (for example, changed = 2) and j() is true.
            // Any other value draws the icon.
            if ((changed & 11) == 2 && composer.j()) {
                composer.M();
            } else {
                if (o_2.H())
                    o_2.P(-1709727299, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastCategoriesPageKt.lambda-1.<anonymous> (PodcastCategoriesPage.kt:194)");
                s0_2.a(x2.d_2.c(DrawableResources.ic_chevron_left_sharp_filled, composer, 0), "backIcon", null, 0L, composer, 56, 12);
                if (o_2.H())
                    o_2.O();
            }
        }
    }
}
