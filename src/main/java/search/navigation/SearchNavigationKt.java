/*
 * Registers the search screen in a navigation graph and navigates to it, with both steps keyed on
 * the same search_route string. searchGraph checks all six callbacks for null and hands
 * NavGraphBridge a composable lambda wrapping SearchScreenContent, which stores the callbacks.
 * When that lambda is invoked with a back stack entry, a Composer and change flags, invoke casts
 * them and render passes the callbacks unchanged to SearchScreenKt.SearchRoute.
 */
package search.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import app.compose.bridge.NavGraphBridge;
import search.ui.SearchScreenKt;
import kotlin.Unit;

public abstract class SearchNavigationKt {
    public static final void navigateToSearch(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // This route string must match the one registered in searchGraph, or navigate cannot find
        // the destination. The two nulls mean no navigation options and no navigator extras.
        navController.navigate("search_route", null, null);
    }

    public static final void searchGraph(
            NavGraphBuilder builder,
            final Function0<Unit> onNavigationUpClicked,
            final Function1<? super String, Unit> onArticleClicked,
            final Function1 onPodcastArticleClicked,
            final Function1<? super String, Unit> onAudioArticleClicked,
            final Function1<? super String, Unit> onVideoArticleClicked,
            final Function1<? super String, Unit> onImageGalleryClicked
    ) {
        // Every argument is checked up front, so a null callback fails when the graph is set up
        // rather than when the screen first renders.
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        Intrinsics.checkNotNullParameter(onArticleClicked, "onArticleClicked");
        Intrinsics.checkNotNullParameter(onPodcastArticleClicked, "onPodcastArticleClicked");
        Intrinsics.checkNotNullParameter(onAudioArticleClicked, "onAudioArticleClicked");
        Intrinsics.checkNotNullParameter(onVideoArticleClicked, "onVideoArticleClicked");
        Intrinsics.checkNotNullParameter(onImageGalleryClicked, "onImageGalleryClicked");
        // The lambda key passed below is the same one render gives to the Compose tracer, so keep
        // the two in step if either changes.
        NavGraphBridge.composable(
                builder,
                "search_route",
                null,
                null,
                ComposableLambdaKt.composableLambdaInstance(
                        -2140354186,
                        true,
                        new SearchScreenContent(
                                onNavigationUpClicked,
                                onArticleClicked,
                                onPodcastArticleClicked,
                                onAudioArticleClicked,
                                onVideoArticleClicked,
                                onImageGalleryClicked
                        )
                )
        );
    }

    /**
     * Adapts the three-argument function interface to render. It holds the six callbacks captured
     * at graph setup and reuses them on every composition.
     */
    static final class SearchScreenContent extends Lambda implements Function3 {
        final Function0 onNavigationUpClicked;
        final Function1 onArticleClicked;
        final Function1 onPodcastArticleClicked;
        final Function1 onAudioArticleClicked;
        final Function1 onVideoArticleClicked;
        final Function1 onImageGalleryClicked;

        public SearchScreenContent(
                Function0 onNavigationUpClicked,
                Function1 onArticleClicked,
                Function1 onPodcastArticleClicked,
                Function1 onAudioArticleClicked,
                Function1 onVideoArticleClicked,
                Function1 onImageGalleryClicked
        ) {
            super(3);
            this.onNavigationUpClicked = onNavigationUpClicked;
            this.onArticleClicked = onArticleClicked;
            this.onPodcastArticleClicked = onPodcastArticleClicked;
            this.onAudioArticleClicked = onAudioArticleClicked;
            this.onVideoArticleClicked = onVideoArticleClicked;
            this.onImageGalleryClicked = onImageGalleryClicked;
        }

        public final void render(NavBackStackEntry it, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Trace start and end are each guarded by isTraceInProgress, so no tracing work runs
            // unless a trace is active, and each start is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2140354186, changed, -1, "com.sylavel.search.navigation.searchGraph.<anonymous> (SearchNavigation.kt:21)");
            }

            // The incoming changed flags are not forwarded. SearchRoute receives 0 for them, and
            // its seventh argument is null, with 64 as the defaults mask.
            SearchScreenKt.SearchRoute(
                    onNavigationUpClicked,
                    onArticleClicked,
                    onPodcastArticleClicked,
                    onAudioArticleClicked,
                    onVideoArticleClicked,
                    onImageGalleryClicked,
                    null,
                    composer,
                    0,
                    64
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // The raw arguments arrive as Object, so they are cast in order to the back stack
            // entry, the Composer and a boxed int of change flags. Any other types fail with
            // ClassCastException.
            render((NavBackStackEntry) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
