/*
 * Renders the show page. It reads four string arguments from the back stack entry, turns every
 * missing value into "", and blanks out slug and podcastsId when they equal their deep link
 * placeholders. It then passes the four values, together with the captured window size class, back
 * callback, web view preference callback and player view model, to PodcastShowPageRoute. Unlike
 * the other two contents, it does not touch NavControllerHolder.
 */
package podcast.navigation;

import android.os.BaseBundle;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.sylavel.taus.podcast.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.ui.PodcastShowPageKtKt;

public final class PodcastShowPageContent
    extends Lambda
    implements Function3 {
        public final WindowSizeClass $windowSizeClass;
        public final Function0 $onBackClick;
        public final Function1 $onWebViewPreferenceClicked;
        public final PlayerViewModel $playerViewModel;

        public PodcastShowPageContent(WindowSizeClass $windowSizeClass, Function0 $onBackClick, Function1 $onWebViewPreferenceClicked, PlayerViewModel $playerViewModel) {
                super(3);
                this.$windowSizeClass = $windowSizeClass;
                this.$onBackClick = $onBackClick;
                this.$onWebViewPreferenceClicked = $onWebViewPreferenceClicked;
                this.$playerViewModel = $playerViewModel;
              }

        /**
         * The bundle is fetched separately for each argument, and each fetch applies the same null
         * fallbacks independently.
         */
        public final void content(NavBackStackEntry entry, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter(entry, "entry");
                if (ComposerKt.isTraceInProgress())
                  ComposerKt.traceEventStart(-59427012, $changed, -1, "com.sylavel.taus.podcast.navigation.podcastScreen.<anonymous>.<anonymous> (PodcastIndexNavigation.kt:84)");
                final BaseBundle arguments = entry.getArguments();
                String rawSlug;
                String slug;
                // A slug that matches the placeholder in any case becomes "". For example, a deep
                // link carrying "DEEPLINK_SLUG" yields slug "", while "news" stays "news".
                if (arguments == null || (rawSlug = arguments.getString("slug")) == null
                        || (slug = PodcastIndexNavigationKt.emptyIfMatches(rawSlug, "deeplink_slug")) == null) {
                  slug = "";
                }

                final BaseBundle arguments2 = entry.getArguments();
                String omnyRssUrl;
                // omnyRssUrl gets no placeholder check, only the null-to-empty fallback.
                if (arguments2 == null || (omnyRssUrl = arguments2.getString("omnyRssUrl")) == null) {
                  omnyRssUrl = "";
                }

                final BaseBundle arguments3 = entry.getArguments();
                String rawPodcastsId;
                String podcastsId;
                // Same rule as slug, using the placeholder "deeplink_id". For example,
                // "deeplink_id" becomes "" and "42" stays "42".
                if (arguments3 == null || (rawPodcastsId = arguments3.getString("podcastsId")) == null
                        || (podcastsId = PodcastIndexNavigationKt.emptyIfMatches(rawPodcastsId, "deeplink_id")) == null) {
                  podcastsId = "";
                }

                final BaseBundle arguments4 = entry.getArguments();
                String capiId;
                // capiId is an optional query parameter. When a link omits it, the declared
                // default "" applies, and a null here also becomes "".
                if (arguments4 == null || (capiId = arguments4.getString("capiId")) == null) {
                  capiId = "";
                }

                // Order is slug, omnyRssUrl, podcastsId, capiId, and all four are non-null here.
                // The trailing ints follow PodcastShowPageRoute's parameter list.
                PodcastShowPageKtKt.PodcastShowPageRoute(slug, omnyRssUrl, podcastsId, capiId, null, this.$windowSizeClass, null, this.$onBackClick, this.$onWebViewPreferenceClicked, this.$playerViewModel, $composer, 1073741824, 80);
                if (ComposerKt.isTraceInProgress())
                  ComposerKt.traceEventEnd();
              }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3) {
                this.content((NavBackStackEntry) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
              }
    }
