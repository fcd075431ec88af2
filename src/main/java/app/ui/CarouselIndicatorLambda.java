/*
 * Supplies a composable lambda for the carousel, taking a composer and change flags, that emits no
 * UI of its own. When it runs it only opens and closes a trace section, and when the flags allow
 * skipping it jumps to the end of its group. CarouselLambdas wraps INSTANCE for callers.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CarouselIndicatorLambda extends Lambda implements Function2 {
    public static final CarouselIndicatorLambda INSTANCE = new CarouselIndicatorLambda();

    public CarouselIndicatorLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Uses the same skip test as the back icon lambda: masked flags equal to 2 plus a composer
        // that is skipping.
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1366176279, $changed, -1, "com.example.reader.ui.ComposableSingletons$CarouselWithIndicatorKt.lambda-1.<anonymous> (CarouselWithIndicator.kt:145)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
