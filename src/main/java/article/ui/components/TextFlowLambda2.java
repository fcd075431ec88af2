/*
 * Stateless two-argument composable lambda shared through INSTANCE. The generic invoke unboxes its
 * arguments and forwards them to the typed invoke, which either skips or runs only trace calls.
 */
package article.ui.components;

import kotlin.Unit;

public final class TextFlowLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TextFlowLambda2 INSTANCE = new TextFlowLambda2();

    public TextFlowLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The Number cast unboxes the changed flags. A non-Composer first argument would fail the
        // cast.
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing, since after the skip check only the isTraceInProgress-guarded traceEventStart and traceEventEnd calls run. 11 is 1 + 2
     * + 8, and skipping needs exactly 2, so bit 0 must be clear.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This key matches the one TextFlowSingletons uses to wrap this lambda.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1477854440, changed, -1, "com.example.article.ui.components.ComposableSingletons$TextFlowKt.lambda-2.<anonymous> (TextFlow.kt:153)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
