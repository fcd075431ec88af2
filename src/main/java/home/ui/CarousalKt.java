/*
 * Composes a horizontal LazyRow of story items from news, titled by sectionTitle. RowContent
 * registers news.size() items, using CarousalItemKey for their content type and a composable
 * CarousalItemContent for their content. Both are built from the same list, title and click
 * handler. There is no skip test, so every invocation rebuilds the row content lambda. A restart
 * lambda reruns the function with the same arguments and defaults mask.
 */
package home.ui;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CarousalKt {

    public static final void Carousal(List news, Function2 onItemClick, String sectionTitle, Composer parentComposer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Composer composer = parentComposer.startRestartGroup(978032754);
        Function2 clickHandler;
        // Bit 1 of defaults means onItemClick was omitted, and null is used. Every
        // CarousalItemClickAction then does nothing on tap.
        if ((defaults & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onItemClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(978032754, changed, -1, "com.sylavel.taus.home.utils.Carousal (Carousal.kt:25)");
        }
        Function2 itemClick = clickHandler;
        final class RowContent extends Lambda implements kotlin.jvm.functions.Function1 {
            public RowContent() {
                super(1);
            }

            public final void content(LazyListScope lazyRowScope) {
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                List list = news;
                String title = sectionTitle;
                Function2 handler = itemClick;
                // A null key makes each item's position its key. The lambda key -1091073711
                // matches the trace key used inside CarousalItemContent. An empty news list yields
                // a row with no items.
                lazyRowScope.items(list.size(), null, new CarousalItemKey(list),
                        (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new CarousalItemContent(list, title, handler)));
            }

            @Override
            public Object invoke(Object o) {
                content((LazyListScope) o);
                return Unit.INSTANCE;
            }
        }
        RowContent rowContent = new RowContent();
        Function2 restartClick = clickHandler;
        // Only the content lambda is supplied. 511 sets nine default bits, one for each argument
        // before it.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, null, rowContent, composer, 0, 511);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda captures the resolved handler, so a defaulted click handler stays
        // null on reruns.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    CarousalKt.Carousal(news, restartClick, sectionTitle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
