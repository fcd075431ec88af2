/*
 * Emits a 55 dp tall Spacer as the content of a lazy list item. invoke unboxes the runtime's
 * arguments (item scope, composer, boxed change flags) and passes them to renderItem, which either
 * skips the group or draws the spacer between trace markers.
 */
package selritia.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class ItemContent extends Lambda implements Function3 {
    /**
     * Single instance that SelriTiaSingletons wraps under key 266850518, the same key given to the
     * trace call below.
     */
    public static final ItemContent INSTANCE = new ItemContent();

    public ItemContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderItem((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When changed & 81 equals 16 and the composer may skip, nothing is emitted and the
        // previous spacer stays.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(266850518, changed, -1, "com.sylavel.selritia.ui.ComposableSingletons$SelriTiaScreenKt.lambda-1.<anonymous> (SelriTiaScreen.kt:1203)");
        }
        SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(55)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
