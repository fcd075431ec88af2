/*
 * Lays out the stories as a LazyRow with one CarousalStoryItem per list entry. Each position uses
 * CarousalStoryContentType for its content type, and every item gets the same click handler.
 * Defaults bit 2 selects a null handler and bit 4 selects a PaddingValues built from 16 dp. No
 * dirty flags are computed here: the body runs on each call and passes changed straight to tracing
 * and the restart.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;
import app.compose.bridge.ComposeBridge;

public abstract class HealthSectionTabCarousalKt {

    public static final void HealthSectionTabCarousal(List news, kotlin.jvm.functions.Function2 onStoryClick, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
        Composer activeComposer = composer.startRestartGroup(-1831690159);
        kotlin.jvm.functions.Function2 clickHandler;
        // With a null handler, every CarousalStoryClick ignores taps.
        if ((defaults & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onStoryClick;
        }
        PaddingValues padding;
        if ((defaults & 4) != 0) {
            padding = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(16), 0.0F, 2, null);
        } else {
            padding = contentPadding;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1831690159, changed, -1,
                    "com.example.article.ui.components.HealthSectionTabCarousal (HealthSectionTabCarousal.kt:27)");
        }
        // Padding is chained before fillMaxWidth, so the row fills the width that remains inside
        // the padding.
        Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(PaddingKt.padding(Modifier.Companion, padding), 0.0F, 1, null);
        final class RowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public RowContent() {
                super(1);
            }

            public final void content(androidx.compose.foundation.lazy.LazyListScope $this$LazyRow) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // news is registered with its size and no key. It is passed as both lists of
                // CarousalStoryItem, so the last-index spacer check there matches the row's last
                // item. An empty list gives zero items.
                List list = news;
                kotlin.jvm.functions.Function2 handler = clickHandler;
                $this$LazyRow.items(list.size(), null, new CarousalStoryContentType(list),
                        (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new CarousalStoryItem(list, list, handler)));
            }

            @Override
            public Object invoke(Object scope) {
                content((androidx.compose.foundation.lazy.LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }
        RowContent rowContent = new RowContent();
        // Only the modifier and content are given. The remaining LazyRow parameters keep their
        // defaults.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, null, null, false, null, null, null, false, null, rowContent, activeComposer, 0, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart reuses the resolved handler and padding with the same defaults mask, so the
        // defaults are resolved again to the same values.
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    HealthSectionTabCarousalKt.HealthSectionTabCarousal(news, clickHandler, padding, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

}
