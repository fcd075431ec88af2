package article.ui.components;

import a40.n0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import h0.a1_2;

import java.util.List;

public abstract class HealthSectionTabCarousalKt {

    /**
     * Builds a lazy row of stories from news. Bit 2 of defaults makes onStoryClick null, and bit 4
     * builds padding from p3.h_2.i(16) and 0. This body has no skip check and runs on every call.
     */
    public static final void HealthSectionTabCarousal(List news, o40.p_2 onStoryClick, a1_2 contentPadding, Composer composer, int changed, int defaults) {
        p40.t_2.h(news, "news");
        Composer activeComposer = composer.i(-1831690159);
        o40.p_2 clickHandler;
        if ((defaults & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onStoryClick;
        }
        a1_2 padding;
        if ((defaults & 4) != 0) {
            padding = PaddingKt.c(p3.h_2.i(16), 0.0F, 2, null);
        } else {
            padding = contentPadding;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(-1831690159, changed, -1,
                    "com.example.article.ui.components.HealthSectionTabCarousal (HealthSectionTabCarousal.kt:27)");
        }
        Modifier rowModifier = SizeKt.h(PaddingKt.h(Modifier.Companion, padding), 0.0F, 1, null);
        final class RowContent extends p40.v_2 implements o40.l_2 {
            public RowContent() {
                super(1);
            }

            public final void content(j0.w_2 $this$LazyRow) {
                p40.t_2.h($this$LazyRow, "$this$LazyRow");
                List list = news;
                o40.p_2 handler = clickHandler;
                // The same list feeds the item count, the content type and both list arguments of
                // CarousalStoryItem. That keeps lookups and the last-item check consistent.
                $this$LazyRow.f(list.size(), null, new CarousalStoryContentType(list),
                        m1.d_2.c(-1091073711, true, new CarousalStoryItem(list, list, handler)));
            }

            @Override
            public Object invoke(Object scope) {
                content((j0.w_2) scope);
                return n0_2.a;
            }
        }
        RowContent rowContent = new RowContent();
        j0.b_2.c(rowModifier, null, null, false, null, null, null, false, null, rowContent, activeComposer, 0, 510);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        ScopeUpdateScope scope = activeComposer.l();
        if (scope != null) {
            final class Restart extends p40.v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // The restart passes the resolved handler and padding with the same defaults,
                    // so defaulted values are replaced again.
                    HealthSectionTabCarousalKt.HealthSectionTabCarousal(news, clickHandler, padding, restartComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

}
