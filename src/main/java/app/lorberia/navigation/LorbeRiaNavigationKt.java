/*
 * Registers the today-paper destination in a navigation graph and offers a helper that navigates
 * to it, both using the same route string. When shown, the destination makes the status bar
 * transparent with dark icons in light theme and leaves it alone in dark theme. It then builds a
 * Scaffold whose top bar forwards clicks to the onSearchClick callback and whose body comes from
 * ComposableSingletons, which pads by the top inset and draws LorbeRiaScreen. onSearchClick is
 * captured at registration but runs only when the top bar is clicked.
 */
package app.lorberia.navigation;

import kotlin.Unit;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.NavGraphBuilderKt;

import androidx.compose.ui.graphics.Color;

import app.resources4.LorbeRiaScreenKt;

import app.ui.TausTopBarKt;
import design.token.DesignUtil;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;

public abstract class LorbeRiaNavigationKt {
    // Navigates to the today paper route.
    public static final void registerLorbeRiaRoute(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // The route string must match the one registered in addLorbeRiaScreen, or NavController
        // rejects the navigation.
        navController.navigate("today_paper_route", navOptions, null);
    }

    /**
     * Adds the destination to the graph; both arguments must be non-null, and onSearchClick is
     * kept for every later composition of the top bar.
     */
    public static final void addLorbeRiaScreen(NavGraphBuilder builder, final Function0 onSearchClick) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");


        // Destination body, wrapped below with composableLambdaInstance; the Lambda arity of 3
        // matches invoke(entry, composer, changed).
        final class LorbeRiaScreenContent extends Lambda implements Function3 {
            public LorbeRiaScreenContent() {
                super(3);
            }

            /**
             * The back stack entry is only checked for null; no arguments are read from it.
             */
            public final void renderContent(NavBackStackEntry entry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(735626896, changed, -1, "com.sylavel.taus.lorberia.navigaton.lorbeRiaScreen.<anonymous> (LorbeRiaNavigation.kt:31)");
                }


                // System bar colors follow the app theme
                SystemUiController sysCtrl = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);

                // The status-bar call is conditional, so it sits in its own replace group to keep
                // the composer's slot layout consistent whichever branch runs; the start and end
                // calls must stay paired.
                composer.startReplaceGroup(-2046983052);
                DesignUtil designUtil = DesignUtil.INSTANCE;
                int flag = DesignUtil.DEFAULT_FLAG;
                // setStatusBarColor is called only in light theme; its darkIcons argument is
                // therefore always true here, and dark theme leaves the controller untouched.
                if (!designUtil.isAppInDarkTheme(composer, flag)) {
                    ComposeBridge.setStatusBarColorDefault(sysCtrl, ComposeBridge.colorTransparent(), !designUtil.isAppInDarkTheme(composer, flag));

                }
                composer.endReplaceGroup();

                // The second argument is the top-bar lambda, remembered under its key so it
                // survives recomposition, and the last lambda argument is the shared body from
                // ComposableSingletons.
                NamesBridgeKt.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1506319028, true, new Function2() {
                    @Override
                    public Object invoke(Object barComposer, Object barChanged) {
                        invoke((Composer) barComposer, ((Number) barChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer barComposer, int barChanged) {
                        // Leaves the top bar as it is when the changed flags report no change and
                        // the composer is skipping.
                        if ((barChanged & 11) == 2 && barComposer.getSkipping()) {
                            barComposer.skipToGroupEnd();
                            return;
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1506319028, barChanged, -1, "com.sylavel.taus.lorberia.navigaton.lorbeRiaScreen.<anonymous>.<anonymous> (LorbeRiaNavigation.kt:41)");
                        }

                        Modifier.Companion modifier = Modifier.Companion;

                        // Caches the click wrapper in the composer's slot table. It is rebuilt
                        // only on first composition, when the stored value is the Empty sentinel,
                        // or when onSearchClick changes, so TausTopBar otherwise gets the same
                        // instance across recompositions.
                        barComposer.startReplaceGroup(753363111);
                        boolean clickChanged = barComposer.changed(onSearchClick);
                        final Function0 searchClick = onSearchClick;
                        Object remembered = barComposer.rememberedValue();
                        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new Function0() {
                                @Override
                                public Object invoke() {
                                    invoke_2();
                                    return Unit.INSTANCE;
                                }

                                public final void invoke_2() {
                                    searchClick.invoke();
                                }
                            };
                            barComposer.updateRememberedValue(remembered);
                        }

                        Function0 onClick = (Function0) remembered;
                        barComposer.endReplaceGroup();
                        // Passes the remembered wrapper as the click handler; a click therefore
                        // runs the onSearchClick given at registration.
                        TausTopBarKt.TausTopBar(modifier, onClick, null, barComposer, 6, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }, composer, 54), null, null, null, 0, 0L, 0L, null, ComposableSingletons.INSTANCE.getLambda2(), composer, 805306416, 509);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                // Generic Function3 entry: casts the entry and composer and unboxes the changed
                // flags before delegating.
                renderContent((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // Uses the same route string as registerLorbeRiaRoute; the key 735626896 matches the
        // trace key in renderContent.
        app.compose.bridge.NavGraphBridge.composable(builder, "today_paper_route", null, null, ComposableLambdaKt.composableLambdaInstance(735626896, true, new LorbeRiaScreenContent()));
    }
}
