/*
 * Composable body that shows a SearchBox in which the only value set here is the text "Search".
 * Every other argument is null, false or zero, and the composer is passed through.
 * TopAppBarSingletons wraps INSTANCE as lambda4 under key 2076842379, the same key the trace start
 * uses.
 */
package scorecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopAppBarSearchField extends Lambda implements Function2 {
    public static final TopAppBarSearchField INSTANCE = new TopAppBarSearchField();

    public TopAppBarSearchField() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 2 gives masked value 2 and may skip the search box; changed = 3 gives 3 and
        // emits it again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2076842379, changed, -1, "com.sylavel.designsystem.core.components.ComposableSingletons$TopAppBarKt.lambda-4.<anonymous> (TopAppBar.kt:347)");
        }
        // With tracing off, only the skip test and this call run.
        SearchBoxKt.SearchBox(null, null, false, null, "Search", null, null, null, 0.0f, null, null, composer, 24576, 0, 2031);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
