/*
 * Wires the delete-account confirmation screen into a navigation graph. addDeleteAccConfirmation
 * registers the "deleteconfirmation_preference" route through NavGraphBridge.composable, using a
 * composable lambda that renders DeleteAccountConfirmationRoute with onNavigationUpClicked as its
 * only non-default argument. removeDeleteAccConfirmation navigates to that same route with null
 * options and extras. Both methods must keep the route string identical for navigation to reach
 * the registered screen.
 */
package app.settings.deleteaccount;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import deleteaccount.ui.DeleteAccountConfirmationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

public abstract class DeleteAccConfirmationNavigationKt {
    public static final void addDeleteAccConfirmation(NavGraphBuilder navGraphBuilder, final Function0<Unit> onNavigationUpClicked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        final class ConfirmationScreenContent extends Lambda implements Function3 {
            public ConfirmationScreenContent() {
                super(3);
            }

            /**
             * The back-stack entry is null-checked but otherwise unused.
             */
            public final void renderScreen(NavBackStackEntry it, Composer composer, int i) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The start and end markers are both guarded by ComposerKt.isTraceInProgress(), so they are always
                // emitted in pairs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2071156355, i, -1, "com.sylavel.taus.settings.deleteaccount.navigation.deleteAccountConfirmationScreen.<anonymous> (DeleteAccConfirmationNavigation.kt:17)");
                }
                // The trailing arguments are the changed flags, 0, and the default mask, 5. Since
                // 5 is binary 101, the first and third parameters, passed as null, take their
                // defaults.
                DeleteAccountConfirmationKt.DeleteAccountConfirmationRoute(null, onNavigationUpClicked, null, composer, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // The int flags arrive boxed, so they are unboxed through Number; Unit is returned
                // because the screen produces no value.
                renderScreen((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key -2071156355 matches the one used in the trace marker.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "deleteconfirmation_preference", null, null, ComposableLambdaKt.composableLambdaInstance(-2071156355, true, new ConfirmationScreenContent()));
    }

    public static final void removeDeleteAccConfirmation(NavController navRouteRemover) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navRouteRemover, "<this>");
        navRouteRemover.navigate("deleteconfirmation_preference", null, null);
    }
}
