/*
 * Registers the podcast navigation graph and provides a way to enter it. podcastScreen nests a
 * graph with route "podcast_graph" and start destination "podcast" inside the caller's graph, and
 * navigateToPodcastGraph navigates to that route. The graph has three destinations, the index
 * screen, the show page and the categories page, each rendered by a content lambda that captures
 * the callbacks and view model given to podcastScreen. emptyIfMatches is the helper the show page
 * uses to blank out placeholder values in deep link segments.
 */
package podcast.navigation;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.sylavel.taus.podcast.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class PodcastIndexNavigationKt {
    /**
     * Navigates by the graph route, so the nested graph's start destination "podcast" is what
     * opens first. podcastScreen must already have been called on the host's graph for the route
     * to resolve.
     */
    public static final void navigateToPodcastGraph(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        navController.navigate("podcast_graph", navOptions, null);
    }

    /**
     * Each call builds fresh content lambdas that capture these arguments. Every argument must be
     * non-null, since each one is checked before the graph is built.
     */
    public static final void podcastScreen(NavGraphBuilder navGraphBuilder, NavHostController navController, Function0 onBackClick,
            Function0 onSearchClick, WindowSizeClass windowSizeClass, Function1<? super com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs, kotlin.Unit> onWebViewPreferenceClicked,
            PlayerViewModel playerViewModel) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
        Intrinsics.checkNotNullParameter(playerViewModel, "playerViewModel");
        // Runs inside navigation(...) against the nested graph's builder and adds the three
        // destinations in order.
        final class PodcastGraphBuilder extends Lambda implements Function1 {
            public PodcastGraphBuilder() {
                super(1);
            }

            public final void build(NavGraphBuilder $this$navigation) {
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                // The index destination takes no arguments and has no deep links; its lambda key
                // matches the trace key in PodcastScreenContent.
                app.compose.bridge.NavGraphBridge.composable($this$navigation, "podcast", CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                        ComposableLambdaKt.composableLambdaInstance(923853139, true,
                                new PodcastScreenContent(navController, windowSizeClass, playerViewModel, onSearchClick)));
                // slug, omnyRssUrl and podcastsId are path segments, while capiId is an optional
                // query parameter. The same destination is also reachable through the
                // ShowPageDeepLink pattern with a VIEW action.
                app.compose.bridge.NavGraphBridge.composable($this$navigation, "podcast_showPage/{slug}/{omnyRssUrl}/{podcastsId}?capiId={capiId}",
                        CollectionsKt.listOf(new NamedNavArgument[]{
                                NamedNavArgumentKt.navArgument("slug", SlugArgument.INSTANCE),
                                NamedNavArgumentKt.navArgument("omnyRssUrl", OmnyRssUrlArgument.INSTANCE),
                                NamedNavArgumentKt.navArgument("podcastsId", PodcastsIdArgument.INSTANCE),
                                NamedNavArgumentKt.navArgument("capiId", CapiIdArgument.INSTANCE)}),
                        CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(ShowPageDeepLink.INSTANCE)),
                        ComposableLambdaKt.composableLambdaInstance(-59427012, true,
                                new PodcastShowPageContent(windowSizeClass, onBackClick, onWebViewPreferenceClicked, playerViewModel)));
                // A single path argument; the lambda key matches the trace key in
                // CategoryPageContent.
                app.compose.bridge.NavGraphBridge.composable($this$navigation, "podcast_categories_page/{categorySlug}",
                        CollectionsKt.listOf(NamedNavArgumentKt.navArgument("categorySlug", CategorySlugArgument.INSTANCE)),
                        CollectionsKt.emptyList(),
                        ComposableLambdaKt.composableLambdaInstance(-195454309, true,
                                new CategoryPageContent(navController, windowSizeClass, onBackClick)));
            }

            @Override
            public Object invoke(Object arg) {
                build((NavGraphBuilder) arg);
                return Unit.INSTANCE;
            }
        }
        // The arguments are the start destination "podcast" followed by the graph route
        // "podcast_graph", which navigateToPodcastGraph targets.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphBuilder, "podcast", "podcast_graph",
                new PodcastGraphBuilder());
    }

    // Returns an empty string when the value equals the placeholder, ignoring case.
    public static final String emptyIfMatches(String s, String skipValue) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Intrinsics.checkNotNullParameter(skipValue, "skipValue");
        // For example, ("Deeplink_ID", "deeplink_id") returns "", while ("abc", "deeplink_id")
        // returns "abc" unchanged.
        return StringsKt.equals(s, skipValue, true) ? "" : s;
    }
}
