/*
 * Holds app-level navigation state for a Compose UI: the nav controller, a coroutine scope, the
 * window size class, the main activity view model, and an ordered list of five top-level
 * destinations. The composable readers observe the back stack, so callers recompose when the
 * current destination changes, and they map the current route string to one of those destinations.
 * selectDestination first reports the move to the view model. navigateToTopLevelDestination then
 * builds nav options that pop to the first top-level entry on the stack, save and restore state,
 * and launch single-top, before calling that destination's navigate helper. startRoute carries the
 * last selected route between these calls.
 */
package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.zalnetor2.ZalneTorNavigationKt;
import scorecard.TextAppearance;
import app.navigation.NavigationRoute;
import app.settings.navigation.SettingsNavigationKt;
import app.lorberia.navigation.LorbeRiaNavigationKt;

import com.sylavel.taus.common.data.navargs.HomeNavArgs;
import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel;

import kotlinx.coroutines.CoroutineScope;

import design.token.DesignUtil;

import home.nav.HomeNavigationKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.PopUpToBuilder;

import podcast.navigation.PodcastIndexNavigationKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

public final class TausAppState {
 
    public final NavHostController navController;
    public final CoroutineScope coroutineScope;
    public final WindowSizeClass windowSizeClass;
    public final MainActivityViewModel mainActivityViewModel;

    /**
     * Order matters: selectDestination reports indexOf into this list, so Home is 0, Podcast 1,
     * LorbeRia 2, MindGames 3 and Settings 4.
     */
    public final List<TextAppearance> destinations;
    /**
     * Route of the most recent selection, which selectDestination sends as the origin. Until the
     * first selection it holds the route of the last list entry, the Settings route.
     */
    public String startRoute;
 
    public TausAppState(
        NavHostController navController,
        CoroutineScope coroutineScope,
        WindowSizeClass windowSizeClass,
        MainActivityViewModel mainActivityViewModel){
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(mainActivityViewModel, "mainActivityViewModel");
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.windowSizeClass = windowSizeClass;
        this.mainActivityViewModel = mainActivityViewModel;

        destinations = CollectionsKt.listOf(
            NavigationRoute.HomeRoute.INSTANCE,
            NavigationRoute.PodcastRoute.INSTANCE,
            NavigationRoute.LorbeRiaRoute.INSTANCE,
            NavigationRoute.MindGamesRoute.INSTANCE,
            NavigationRoute.SettingsRoute.INSTANCE
        );

        startRoute =(CollectionsKt.last(destinations)).getRoute();
    }


    /**
     * Gets the current destination of the user.
     */
    public final NavDestination currentDestination(Composer composer, int changed) {
        // This replaceable group must be closed by endReplaceableGroup before returning. The
        // tracing calls run only while a trace is recording.
        composer.startReplaceableGroup(-1280722904);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1280722904, changed, -1, "com.sylavel.theaustralian.ui.home.TausAppState.<get-currentDestination> (TausAppState.kt:50)");
        }

        // Reading the back stack entry as Compose state subscribes the caller, so it recomposes on
        // navigation. An empty back stack gives a null entry and therefore a null destination.
        NavBackStackEntry entry = NavHostControllerKt.currentBackStackEntryAsState(this.navController, composer, 8).getValue();
        NavDestination destination = entry != null ? entry.getDestination() : null;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return destination;
    }

    /**
     * Gets the top level destination currently selected.
     */
    public final TextAppearance currentTopLevelDestination(Composer composer, int changed) {
        composer.startReplaceableGroup(358868369);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(358868369, changed, -1, "com.sylavel.theaustralian.ui.home.TausAppState.<get-currentTopLevelDestination> (TausAppState.kt:54)");
        }

        // Reuses currentDestination inside this group, so a null destination or a null route leads
        // to a null result.
        NavDestination destination = this.currentDestination(composer, changed & 14);
        TextAppearance topLevelDestination = null;
        String route;
        if (destination != null) {
            route = destination.getRoute();
        } else {
            route = null;
        }
        if (route != null) {
            // Matches exact route strings only, so any route not listed here leaves the result
            // null. For example, a destination whose route is "podcast" yields PodcastRoute, while
            // the Home case needs the full pattern with both placeholders.
            switch (route) {
                case "settings_route":
                    topLevelDestination = NavigationRoute.SettingsRoute.INSTANCE;
                    break;
                case "home_route/{HomeNavArgs}/{HomeNavArgs2}":
                    topLevelDestination = NavigationRoute.HomeRoute.INSTANCE;
                    break;
                case "mind_game_route":
                    topLevelDestination = NavigationRoute.MindGamesRoute.INSTANCE;
                    break;
                case "podcast":
                    topLevelDestination = NavigationRoute.PodcastRoute.INSTANCE;
                    break;
                case "today_paper_route":
                    topLevelDestination = NavigationRoute.LorbeRiaRoute.INSTANCE;
                    break;
                default:
                    break;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return topLevelDestination;
    }

    public final NavHostController getNavController() {
        return this.navController;
    }

    public final List<TextAppearance> getDestinations() {
        return destinations;
    }

    public final WindowSizeClass getWindowSizeClass() {
        return this.windowSizeClass;
    }

    public final void navigateToTopLevelDestination(final TextAppearance destination) {
        // Updated before navigating, so the next selectDestination reports this route as the one
        // the user came from.
        startRoute = destination.getRoute();

        Iterable<TextAppearance> $this$map$iv = destinations;
        // Collects the routes of all five destinations. The size hint starts the list with
        // capacity 5.
        List destinationIds = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv,10));

        Iterator iterator = $this$map$iv.iterator();
        while(iterator.hasNext()) {
            TextAppearance loginNavItem = (TextAppearance) iterator.next();
            destinationIds.add(loginNavItem.getRoute());
        }
        // Configures popping. For Home and MindGames the pop is inclusive, so the matched
        // top-level entry is removed too, while the other three keep it. In every case the popped
        // entries' state is saved for a later restore.
        final class PopUpToLambda extends Lambda implements Function1 {
            TextAppearance destination;

            PopUpToLambda(TextAppearance destination) {
                super(1);
                this.destination = destination;
            }

            public final void buildPopUpTo(PopUpToBuilder $this$popUpTo) {
                Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
                TextAppearance selected = this.destination;
                if (Intrinsics.areEqual(selected, NavigationRoute.HomeRoute.INSTANCE)) {
                    $this$popUpTo.setInclusive(true);
                } else if (Intrinsics.areEqual(selected, NavigationRoute.MindGamesRoute.INSTANCE)) {
                    $this$popUpTo.setInclusive(true);
                }

                $this$popUpTo.setSaveState(true);
            }

            @Override
            public Object invoke(Object p1) {
                this.buildPopUpTo((PopUpToBuilder)p1);
                return Unit.INSTANCE;
            }
        }
        final class NavOptionsLambda extends Lambda implements Function1  {
            NavOptionsLambda() {
                super(1);
            }

            public final void buildOptions(NavOptionsBuilder $this$navOptions) {
                Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
                Iterable navOptionsBackStack  = navController.getCurrentBackStack().getValue();
                List navOptionsDestinationIds = destinationIds;

                TextAppearance navOptionsDestination = destination;
                Iterator entries = navOptionsBackStack.iterator();

                NavDestination popUpDestination;
                Object candidate;
                // Picks the first back stack entry, counting from the bottom, whose route equals
                // one of the top-level routes. If none matches, candidate ends as null and no
                // popUpTo is set, so the new destination is simply pushed.
                while(true) {
                    if (entries.hasNext()) {
                        candidate = entries.next();
                        NavBackStackEntry it = (NavBackStackEntry)candidate;
                        if (!navOptionsDestinationIds.contains(it.getDestination().getRoute())) {
                            continue;
                        }
                        break;
                    }

                    candidate = null;
                    break;
                }

                NavBackStackEntry matchingEntry = (NavBackStackEntry)candidate;
                if (matchingEntry != null) {
                    popUpDestination = matchingEntry.getDestination();
                } else {
                    popUpDestination = null;
                }

                if (popUpDestination != null) {
                    $this$navOptions.popUpTo(popUpDestination.getId(), new PopUpToLambda(destination));
                }

                // Single-top stops a reselection of the current section from stacking a second
                // copy, and restoreState brings back any state saved by an earlier popUpTo.
                $this$navOptions.setLaunchSingleTop(true);
                $this$navOptions.setRestoreState(true);
            }

            @Override
            public Object invoke(Object p1) {
                this.buildOptions((NavOptionsBuilder)p1);
                return Unit.INSTANCE;
            }
        }
        // navOptions runs the builder right away, so the back stack is read here, just before the
        // navigate call.
        NavOptions navOptions = NavOptionsBuilderKt.navOptions(new NavOptionsLambda());

        // Each destination has its own navigate helper, and Home also receives HomeNavArgs built
        // from the window size class. A destination outside these five updates startRoute but
        // navigates nowhere.
        if (Intrinsics.areEqual(destination, (Object)NavigationRoute.HomeRoute.INSTANCE)) {
            HomeNavigationKt.navigateHome(navController,navOptions,new HomeNavArgs(DesignUtil.INSTANCE.isSet(windowSizeClass)), 0);
        } else if (Intrinsics.areEqual(destination, (Object)NavigationRoute.PodcastRoute.INSTANCE)) {
            PodcastIndexNavigationKt.navigateToPodcastGraph(navController, navOptions);
        } else if (Intrinsics.areEqual(destination, (Object)NavigationRoute.LorbeRiaRoute.INSTANCE)) {
            LorbeRiaNavigationKt.registerLorbeRiaRoute(navController, navOptions);
        } else if (Intrinsics.areEqual(destination, (Object)NavigationRoute.MindGamesRoute.INSTANCE)) {
            ZalneTorNavigationKt.navigateToZalneTor(navController, navOptions);
        } else if (Intrinsics.areEqual(destination, (Object)NavigationRoute.SettingsRoute.INSTANCE)) {
            SettingsNavigationKt.navigateToSettings(navController, navOptions);
        }
    }

    public final void navigateUp() {
        navController.navigateUp();
    }

    public final void selectDestination(TextAppearance destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Tracking runs before navigation, so startRoute still holds the previous selection. For
        // example, choosing Podcast after Home reports Home's route, Podcast's route and index 1.
        // A destination not in the list reports index -1.
        mainActivityViewModel.trackNavigation(startRoute, destination.getRoute(),destinations.indexOf(destination));
        navigateToTopLevelDestination(destination);
    }

}
