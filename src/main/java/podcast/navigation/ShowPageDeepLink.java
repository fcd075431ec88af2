/*
 * Describes the deep link that opens the show-page destination. The URI pattern comes from the
 * shared DestinationDeepLink definitions and the action is restricted to VIEW. podcastScreen
 * passes the stateless INSTANCE to navDeepLink when it registers the show-page route.
 */
package podcast.navigation;

import androidx.navigation.NavDeepLinkDslBuilder;

import com.sylavel.taus.common.DestinationDeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPageDeepLink
    extends Lambda
    implements Function1 {
        public static final ShowPageDeepLink INSTANCE = new ShowPageDeepLink();

        public ShowPageDeepLink() {
                super(1);
              }

        /**
         * The pattern's placeholders are what fill the show page's slug, omnyRssUrl, podcastsId
         * and capiId arguments.
         */
        public final void configure(NavDeepLinkDslBuilder $this$navDeepLink) {
                Intrinsics.checkNotNullParameter($this$navDeepLink, "$this$navDeepLink");
                $this$navDeepLink.setUriPattern(DestinationDeepLink.DestinationArticleDeepLink.INSTANCE.getPodcastShowPagePattern());
                // Only intents with the VIEW action match this link.
                $this$navDeepLink.setAction("android.intent.action.VIEW");
              }

        @Override
        public Object invoke(Object arg) {
                this.configure((NavDeepLinkDslBuilder) arg);
                return Unit.INSTANCE;
              }
    }
