package home.ui;

import a40.n0_2;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v2_2;

import j0.w_2;

import java.util.List;

import o40.p_2;

import p40.t_2;
import p40.v_2;

public abstract class CarousalKt {

    /**
     * Shows one lazy row holding one item per story in news. Bit 2 of defaults makes onItemClick
     * null, and taps then do nothing.
     */
    public static final void Carousal(List news, p_2 onItemClick, String sectionTitle, l_2 parentComposer,
            int changed, int defaults) {
        t_2.h(news, "news");
        t_2.h(sectionTitle, "sectionTitle");
        l_2 composer = parentComposer.i(978032754);
        p_2 clickHandler;
        if ((defaults & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onItemClick;
        }
        if (o_2.H()) {
            o_2.P(978032754, changed, -1, "com.sylavel.taus.home.utils.Carousal (Carousal.kt:25)");
        }
        p_2 itemClick = clickHandler;
        final class RowContent extends v_2 implements o40.l_2 {
            public RowContent() {
                super(1);
            }

            public final void content(w_2 lazyRowScope) {
                t_2.h(lazyRowScope, "$this$LazyRow");
                List list = news;
                String title = sectionTitle;
                p_2 handler = itemClick;
                // The item count is news.size() at this moment. CarousalItemContent indexes the
                // same list, so the list must not shrink while the row is shown.
                lazyRowScope.f(list.size(), null, new CarousalItemKey(list),
                        m1.d_2.c(-1091073711, true, new CarousalItemContent(list, title, handler)));
            }

            @Override
            public Object invoke(Object o) {
                content((w_2) o);
                return n0_2.a;
            }
        }
        RowContent rowContent = new RowContent();
        // The restart reuses the handler after the default was resolved, and passes the same
        // defaults bits.
        p_2 restartClick = clickHandler;
        j0.b_2.c(null, null, null, false, null, null, null, false, null, rowContent, composer, 0, 511);
        if (o_2.H()) {
            o_2.O();
        }
        v2_2 scope = composer.l();
        if (scope != null) {
            final class Restart extends v_2 implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 nextComposer, int force) {
                    CarousalKt.Carousal(news, restartClick, sectionTitle, nextComposer, j2_2.a(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
