/*
 * Default divider content for NewsScrollTabRow: a composable lambda body that draws a material3
 * tab row indicator with default arguments.
 */
package app.tab;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.TabRowDefaults;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.NamesBridgeKt;

public final class TabRowLambda extends Lambda implements Function2 {
    public static final TabRowLambda INSTANCE = new TabRowLambda();

    public TabRowLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // (changed & 11) == 2 means no input changed. If the composer also allows skipping, the
        // previously composed output is kept and nothing is drawn again.
        if ((changed & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(476026782, changed, -1, "com.sylavel.designsystem.core.components.tab.ComposableSingletons$NewsScrollTabRowKt.lambda-1.<anonymous> (NewsScrollTabRow.kt:47)");
        }
        // The mask 7 sets bits 0 to 2, so the first three arguments (null, 0 and 0L) are replaced
        // by their defaults.
        NamesBridgeKt.tabRowIndicator(null, 0.0F, 0L, composer, TabRowDefaults.$stable << 9, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Generic entry point: unboxes the int flags and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
