/*
 * Wires the delete-account screen into a navigation graph. addDeleteAccount registers the
 * "deleteaccount_preference" route through NavGraphBridge.composable. Its content lambda renders
 * DeleteAccountRoute with both callbacks, so up and delete clicks reach the caller.
 * removeDeleteAccount navigates to that same route with null options and extras, so both methods
 * must keep the route string identical.
 */
package app.settings.deleteaccount;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import deleteaccount.ui.DeleteAccountKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

public abstract class DeleteAccountNavigationKt {
    public static final void addDeleteAccount(NavGraphBuilder navGraphBuilder, final Function0<Unit> onNavigationUpClicked, final Function0<Unit> onDeleteClicked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        final class DeleteAccountScreenContent extends Lambda implements Function3 {
            public DeleteAccountScreenContent() {
                super(3);
            }

            /**
             * The back-stack entry is only null-checked; the screen takes no arguments from it.
             */
            public final void renderScreen(NavBackStackEntry it, Composer composer, int i) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The start and end markers share the ComposerKt.isTraceInProgress() guard, so they are always emitted in
                // pairs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(251978452, i, -1, "com.sylavel.taus.settings.deleteaccount.navigation.deleteAccountScreen.<anonymous> (DeleteAccountPreferenceNavigation.kt:18)");
                }
                // The final 1 is the default mask. Only bit 0 is set, so just the first parameter,
                // passed as null, takes its default, while both callbacks are used as given. The 0
                // before it is the changed flags.
                DeleteAccountKt.DeleteAccountRoute(null, onNavigationUpClicked, onDeleteClicked, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Function3 passes Objects, so the int arrives boxed and is unboxed through
                // Number.
                renderScreen((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "deleteaccount_preference", null, null, ComposableLambdaKt.composableLambdaInstance(251978452, true, new DeleteAccountScreenContent()));
    }

    public static final void removeDeleteAccount(NavController navRouteRemover) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navRouteRemover, "<this>");
        navRouteRemover.navigate("deleteaccount_preference", null, null);
    }
}
