/*
 * Holds two composable lambdas, built once as static fields so every composition reuses the same
 * instances. lambda2 is the Scaffold body: it takes the inner padding, applies only its top value
 * to a Surface, and hands lambda1 to that Surface as content. lambda1 draws LorbeRiaScreen.
 * lambda2 reads lambda1 through getLambda1 only when it runs, not during class initialisation, so
 * field order does not affect startup.
 */
package app.lorberia.navigation;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources4.LorbeRiaScreenKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class ComposableSingletons {
    /**
     * Singleton through which lambda2 reaches lambda1 and through which the navigation code
     * fetches lambda2.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    // Lambda for LorbeRiaScreen()
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1543765764, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Returns without drawing when the changed flags report no input change and the
            // composer allows skipping.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1543765764, changed, -1, "com.sylavel.taus.lorberia.navigaton.ComposableSingletons$LorbeRiaNavigationKt.lambda-1.<anonymous> (LorbeRiaNavigation.kt:47)");
            }

            LorbeRiaScreenKt.LorbeRiaScreen(null, composer, 0, 1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    // Lambda for Scaffold(content=...)
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-530678239, false, new Function3() {
        // Scaffold body: receives the inner padding computed by the Scaffold and draws the screen
        // inside a Surface.
        public final void renderContent(PaddingValues innerPadding, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
            // If the caller has not already encoded innerPadding's change state, it asks the
            // composer: 4 when the padding changed, 2 when unchanged, so the skip test below can
            // use it.
            if ((changed & 14) == 0) {
                changed |= composer.changed(innerPadding) ? 4 : 2;
            }
            // Skips only when the padding is known unchanged and the composer is skipping, so new
            // insets always lead to a redraw.
            if ((changed & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-530678239, changed, -1, "com.sylavel.taus.lorberia.navigaton.ComposableSingletons$LorbeRiaNavigationKt.lambda-2.<anonymous> (LorbeRiaNavigation.kt:46)");
            }
            // Only the top inset is applied, and start, end and bottom are passed as 0, so content
            // runs under any bottom or side insets; the Surface content is lambda1.
            ComposeBridgeKt.surface(ComposeBridge.paddingDefault(Modifier.Companion, 0.0F, ComposeBridge.paddingTop(innerPadding), 0.0F, 0.0F, 13, null), null, 0L, 0L, 0.0F, 0.0F, null, INSTANCE.getLambda1(), composer, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj1, Object obj2, Object obj3) {
            // Generic Function3 entry: casts the arguments and unboxes the changed flags before
            // delegating.
            renderContent((PaddingValues) obj1, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
