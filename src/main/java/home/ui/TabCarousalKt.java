/*
 * Shows a horizontal lazy row of story cards for one section. TabCarousal builds a full-width
 * modifier and hands LazyRow a content lambda that registers one item per story. StoryKeyProvider
 * serves as the per-item type function, and StoryItemRenderer draws each card with its click
 * handler. The function checks no parameter change state, so its body runs whenever it is called.
 * A restart lambda re-invokes it with the same arguments.
 */
package home.ui;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class TabCarousalKt {

    public static final void TabCarousal(
            List news,
            Function2 onStoryClick,
            String sectionTitle,
            float spacing,
            Composer composer,
            final int changed,
            final int defaultFlags
    ) {

        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Composer restartComposer = composer.startRestartGroup(1832294632);
        Function2 clickHandler;
        // Bit 1 of defaultFlags marks onStoryClick as defaulted, giving null, so StoryClickHandler
        // then ignores taps.
        if ((defaultFlags & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onStoryClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1832294632,
                    changed,
                    -1,
                    "com.sylavel.taus.home.utils.TabCarousal (TabCarousal.kt:29)"
            );
        }

        // spacing goes to fillMaxWidth and is not used between items; the gaps between cards come
        // from StoryItemRenderer.
        Modifier rowModifier = ComposeBridge.fillMaxWidth(Modifier.Companion, spacing);
        Function2 itemClickHandler = clickHandler;
        final class LazyRowContent extends Lambda implements Function1 {
            public LazyRowContent() {
                super(1);
            }

            public final void buildLazyRow(LazyListScope scope) {
                List stories = news;
                String title = sectionTitle;
                Function2 handler = itemClickHandler;
                // The item count is news.size and no keys are given, so the lazy list tracks items
                // by position. The same list is passed as both stories and storiesForDivider, so
                // the last-item gap test matches the list being drawn.
                scope.items(stories.size(), null, new StoryKeyProvider(stories),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                new StoryItemRenderer(stories, title, stories, handler)));
            }

            @Override
            public Object invoke(Object o) {
                buildLazyRow((LazyListScope) o);
                return Unit.INSTANCE;
            }
        }
        LazyRowContent content = new LazyRowContent();
        // The resolved handler, null when defaulted, is captured for the restart lambda.
        Function2 restartHandler = clickHandler;
        LazyDslKt.LazyRow(rowModifier, null, null, false, null, null, null, false, null, content, restartComposer, 0, 510);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Reruns with the resolved handler, sets the force bit via changed | 1, and
                    // passes the original defaultFlags.
                    TabCarousalKt.TabCarousal(news, restartHandler, sectionTitle, spacing, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }

    }
}
