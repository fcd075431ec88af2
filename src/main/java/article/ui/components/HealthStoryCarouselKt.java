/*
 * Composable that shows the stories in a horizontal lazy grid with two fixed rows, filling the
 * width and capped at 310 dp tall. GridContent adds one item per story. StoryItemKeyLambda
 * supplies the content type and StoryItemContent draws each cell, forwarding clicks to
 * `onNewsClick` with the index and story. It has no skip check, so every call composes the grid,
 * and a restart lambda is registered for recomposition.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class HealthStoryCarouselKt {
    /**
     * `onNewsClick` receives the item index as an Integer and the NewsStory. `news` must not be
     * null.
     */
    public static final void HealthStoryCarousel(final List news, final Function2 onNewsClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(onNewsClick, "onNewsClick");
        Composer composer2 = composer.startRestartGroup(-817414852);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-817414852, changed, -1, "com.sylavel.article.ui.components.HealthStoryCarousal (HealthStoryCarousel.kt:25)");
        }
        // Adds one grid item per story
        final class GridContent extends Lambda implements Function1 {
            public GridContent() {
                super(1);
            }

            public final void invoke(LazyGridScope LazyHorizontalGrid) {
                Intrinsics.checkNotNullParameter(LazyHorizontalGrid, "$this$LazyHorizontalGrid");
                final List list = news;
                Function2 onClick = onNewsClick;
                // Passing null as the key makes items keyed by position. The composable-lambda key
                // 1229287273 matches the trace key used inside StoryItemContent.
                LazyHorizontalGrid.items(list.size(), null, null, new HealthStoryCarouselKt$StoryItemKeyLambda(list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, new HealthStoryCarouselKt$StoryItemContent(list, onClick)));
            }

            @Override
            public Object invoke(Object o) {
                invoke((LazyGridScope) o);
                return Unit.INSTANCE;
            }
        }
        float maxGridHeight = 310;
        // `GridCells.Fixed(2)` in a horizontal grid gives two rows. `heightIn` sets only the 310
        // dp maximum, with mask 1 defaulting the minimum. Mask 1020 leaves the arguments passed as
        // null or false at their defaults.
        LazyGridDslKt.LazyHorizontalGrid(new GridCells.Fixed(2), ComposeBridge.heightInDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(maxGridHeight), 1, null), null, null, false,  null,  null,  null, false, null, new GridContent(), composer2, 48, 0, 1020);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    // Restarting reuses the captured list and callback and sets bit 0 of the
                    // original `changed`.
                    HealthStoryCarousel(news, onNewsClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
