/*
 * RowScope slot body that emits nothing. content rejects a null scope, runs the skip test and then
 * only traces a section keyed 941655979, the key TopAppBarSingletons gives lambda8.
 */
package scorecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopAppBarLambda8 extends Lambda implements Function3 {
    public static final TopAppBarLambda8 INSTANCE = new TopAppBarLambda8();

    public TopAppBarLambda8() {
        super(3);
    }

    /**
     * The scope must be RowScope and the third argument a Number, or the casts throw.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Runs before the composer is used, so a null scope throws even if the composer could skip
        // this group.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // changed = 16 gives 16 & 81 = 16, so a skipping composer returns; changed = 80 gives 80
        // and runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(941655979, changed, -1, "com.sylavel.designsystem.core.components.ComposableSingletons$TopAppBarKt.lambda-8.<anonymous> (TopAppBar.kt:558)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
