/*
 * Stateless two-argument composable slot that emits no UI: when not skipped, it only opens and
 * closes a trace section under key -323728584, the same key TopAppBarSingletons uses to wrap
 * INSTANCE as lambda1.
 */
package scorecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopAppBarLambda1 extends Lambda implements Function2 {
    public static final TopAppBarLambda1 INSTANCE = new TopAppBarLambda1();

    public TopAppBarLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the composer allows it and the masked bits equal 2; for example, changed
        // = 2 skips, while changed = 3 runs the empty body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-323728584, changed, -1, "com.sylavel.designsystem.core.components.ComposableSingletons$TopAppBarKt.lambda-1.<anonymous> (TopAppBar.kt:67)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
