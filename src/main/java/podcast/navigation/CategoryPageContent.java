/*
 * Renders the category page for a back stack entry. It first points NavControllerHolder at this
 * graph's controller. It then reads categorySlug from the entry's arguments, falling back to an
 * empty string, and passes the slug, window size class, back callback and controller to
 * PodcastCategoryPageRoute. podcastScreen creates one instance per graph build, capturing the
 * values it was given, and registers it for the "podcast_categories_page/{categorySlug}" route.
 */
package podcast.navigation;

import android.os.BaseBundle;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.ui.PodcastCategoriesPageKt;

public final class CategoryPageContent
    extends Lambda
    implements Function3 {
        public final NavHostController $navController;
        public final WindowSizeClass $windowSizeClass;
        public final Function0 $onBackClick;

        public CategoryPageContent(NavHostController $navController, WindowSizeClass $windowSizeClass, Function0 $onBackClick) {
                super(3);
                this.$navController = $navController;
                this.$windowSizeClass = $windowSizeClass;
                this.$onBackClick = $onBackClick;
              }

        public final void content(NavBackStackEntry entry, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The trace key equals the key this lambda is registered with in podcastScreen, so
                // traces line up with that registration.
                if (ComposerKt.isTraceInProgress())
                  ComposerKt.traceEventStart(-195454309, $changed, -1, "com.sylavel.taus.podcast.navigation.podcastScreen.<anonymous>.<anonymous> (PodcastIndexNavigation.kt:103)");
                // Runs on every composition of this page, so the holder always refers to the
                // controller of whichever podcast page composed last.
                NavControllerHolder.INSTANCE.setController(this.$navController);
                final BaseBundle arguments = entry.getArguments();
                String categorySlug;
                // A missing bundle and a missing key both give "", so the route never receives
                // null. For example, an entry with no arguments yields categorySlug "".
                if (arguments == null || (categorySlug = arguments.getString("categorySlug")) == null) {
                  categorySlug = "";
                }

                // The trailing ints are passed exactly as given and must stay in step with the
                // route's parameter list.
                PodcastCategoriesPageKt.PodcastCategoryPageRoute(categorySlug, null, this.$windowSizeClass, this.$onBackClick, null, this.$navController, $composer, 262144, 18);
                if (ComposerKt.isTraceInProgress())
                  ComposerKt.traceEventEnd();
              }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3) {
                this.content((NavBackStackEntry) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
              }
    }
