/*
 * Renders the podcast index destination. It sets NavControllerHolder to this graph's controller
 * and then calls PodcastRoute with the window size class, player view model, controller and search
 * callback captured when podcastScreen built the graph. The entry's arguments are not read,
 * because the "podcast" route declares none.
 */
package podcast.navigation;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.sylavel.taus.podcast.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.ui.PodcastIndexScreenKt;

public final class PodcastScreenContent
    extends Lambda
    implements Function3 {
        /**
         * Shared with the composed route and also written into NavControllerHolder on each
         * composition.
         */
        public final NavHostController $navController;
        public final WindowSizeClass $windowSizeClass;
        public final PlayerViewModel $playerViewModel;
        public final Function0 $onSearchClick;

        public PodcastScreenContent(NavHostController $navController, WindowSizeClass $windowSizeClass, PlayerViewModel $playerViewModel, Function0 $onSearchClick) {
                super(3);
                this.$navController = $navController;
                this.$windowSizeClass = $windowSizeClass;
                this.$playerViewModel = $playerViewModel;
                this.$onSearchClick = $onSearchClick;
              }

        public final void content(NavBackStackEntry entry, Composer $composer, int $changed) {
                // The entry is still required to be non-null even though this page ignores it. The
                // label "it" only appears in the failure message.
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.isTraceInProgress())
                  ComposerKt.traceEventStart(923853139, $changed, -1, "com.sylavel.taus.podcast.navigation.podcastScreen.<anonymous>.<anonymous> (PodcastIndexNavigation.kt:45)");
                // Called before the route composes, so anything reading the holder during
                // PodcastRoute sees this controller.
                NavControllerHolder.INSTANCE.setController(this.$navController);
                // The trailing ints are passed through exactly as given and must match
                // PodcastRoute's parameter list.
                PodcastIndexScreenKt.PodcastRoute(null, this.$windowSizeClass, null, this.$playerViewModel, this.$navController, this.$onSearchClick, $composer, 36864, 5);
                if (ComposerKt.isTraceInProgress())
                  ComposerKt.traceEventEnd();
              }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3) {
                this.content((NavBackStackEntry) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
              }
    }
