/*
 * Draws one entry of the recent-search LazyColumn: it reads the string at the given index and
 * emits a recentSearchRow followed by an inset divider. It skips that work when the Compose change
 * flags show that neither the scope nor the index changed. recentSearches wraps an instance in
 * composableLambdaInstance and hands it to LazyListScope.items.
 */
package search.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class ItemContent extends Lambda implements Function4 {

    public final List recentSearches;
    public final Function1 onClick;

    public ItemContent(List recentSearches, Function1 onClick) {
        super(4);
        this.recentSearches = recentSearches;
        this.onClick = onClick;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1-2 hold itemScope's state. When the caller supplies none, the composer is asked: 4
        // means changed, 2 means unchanged. Bits 4-5 do the same for index, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The first argument is false only when the masked bits equal 146 (0x92). For example,
        // with an unchanged scope (2), an unchanged index (16), bit 0x80 set and bit 0 clear, the
        // composer may skip the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index stays below recentSearches.size(), the count given to items. A non-String
            // element would throw ClassCastException here.
            String text = (String) recentSearches.get(index);
            composer.startReplaceGroup(-1666182609);
            // changed 0 leaves every argument's state unknown. defaults 1 makes recentSearchRow
            // substitute its default modifier for the null.
            RecentSearchesKt.recentSearchRowEntry(null, text, onClick, composer, 0, 1);
            // Full-width divider with 24dp horizontal inset. Flag 6 marks its modifier as static,
            // so horizontalDivider's check (6 & 0xb == 2) lets it skip.
            RecentSearchesKt.horizontalDivider(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), composer, 6);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
