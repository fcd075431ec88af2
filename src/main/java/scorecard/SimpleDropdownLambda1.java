/*
 * Stateless composable body that draws the default dropdown icon from SimpleDropdownDefaults.
 * SimpleDropdownSingletons wraps its single INSTANCE under the same key, 88572302, that this body
 * passes to the trace start. The Object bridge unboxes the arguments and forwards them to the
 * typed invoke, which either skips or traces and emits the icon.
 */
package scorecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SimpleDropdownLambda1 extends Lambda implements Function2 {
    public static final SimpleDropdownLambda1 INSTANCE = new SimpleDropdownLambda1();

    public SimpleDropdownLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: keep the previous composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Worked example: changed = 2 gives 2 & 11 = 2, so a skipping composer jumps past the
            // icon, while changed = 3 gives 3 and the icon is emitted again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(88572302, changed, -1, "com.sylavel.designsystem.core.components.ComposableSingletons$SimpleDropdownKt.lambda-1.<anonymous> (SimpleDropdown.kt:44)");
        }
        SimpleDropdownDefaults.INSTANCE.DropdownIcon(0L, 0.0f, composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
