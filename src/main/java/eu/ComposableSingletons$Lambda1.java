/*
 * Implements a composable body that emits nothing: if Compose may skip it, it jumps to the group
 * end, and otherwise it only opens and closes a trace event when tracing is active. The Function2
 * entry point unboxes the composer and change flags and forwards them to the typed invoke.
 */
package eu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$Lambda1 extends Lambda implements Function2 {
    public static final ComposableSingletons$Lambda1 INSTANCE = new ComposableSingletons$Lambda1();

    public ComposableSingletons$Lambda1() {
        // Arity 2 matches the composer and changed-flags arguments.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip the group when inputs are unchanged and the composer allows skipping
        if ((($changed & 11) ^ 2) == 0 ? $composer.getSkipping() : false) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(410514459, $changed, -1, "com.sylavel.selritia.ui.design.ComposableSingletons$LocalComposableGeneratorTokenKt.lambda-1.<anonymous> (LocalComposableGeneratorToken.kt:24)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
