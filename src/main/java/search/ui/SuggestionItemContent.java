/*
 * Renders one entry of the lazy suggestion list. Compose calls invoke with the item scope, the
 * index, the composer and the change flags. itemContent looks up the suggestion at that index,
 * emits its row through SuggestionsKt with the shared click callback, and follows it with a
 * divider. The whole body can be skipped when the composer reports that nothing relevant changed.
 */
package search.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.search.model.ArticleRoute;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public final class SuggestionItemContent extends Lambda implements Function4 {
    /**
     * The list whose size suggestions passes as the item count; it is read by index each time an
     * item is composed.
     */
    public final List $items;
    /**
     * Receives the tapped suggestion's query string and is handed unchanged to every row.
     */
    public final Function1 $onClick;

    public SuggestionItemContent(List $items, Function1 function1) {
        super(4);
        this.$items = $items;
        this.$onClick = function1;
    }

    /**
     * Emits the suggestion row at index followed by a divider. Index must be valid for $items, and
     * the element must be a ArticleRoute.Suggestion or the cast fails.
     */
    public final void itemContent(androidx.compose.foundation.lazy.LazyItemScope item, int index, Composer composer, int changed) {
        // Mask 6 holds the caller's flags for item; when those bits are empty, 4 is set if the
        // composer sees a new item and 2 if not.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for index under mask 48: 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: item same (2), index same (16), 128 from changed and bit 0 clear give 146, so
        // the composer may skip to the group end instead of emitting the row again.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        ArticleRoute.Suggestion suggestion = (ArticleRoute.Suggestion) $items.get(index);
        // The row and the divider share this one group, which endReplaceGroup must close before
        // tracing ends.
        composer.startReplaceGroup(1798641511);
        // A null modifier with defaults 1 makes suggestionRow fall back to Modifier.Companion; 64
        // is passed as its changed flags.
        SuggestionsKt.accessSuggestionRow(null, suggestion, $onClick, composer, 64, 1);
        Modifier dividerModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), ComposeBridge.dp(12), 0.0f, 2, null);
        RecentSearchesKt.horizontalDivider(dividerModifier, composer, 6);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive boxed, so the index and the flags must both be Numbers.
        itemContent((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
