/*
 * Declares the omnyRssUrl path segment of the show-page route as a nullable string with an empty
 * default. podcastScreen passes the stateless INSTANCE to navArgument alongside the other
 * show-page arguments.
 */
package podcast.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OmnyRssUrlArgument
    extends Lambda
    implements Function1 {
        public static final OmnyRssUrlArgument INSTANCE = new OmnyRssUrlArgument();

        public OmnyRssUrlArgument() {
                super(1);
              }

        /**
         * Configures the builder it receives. A null value is later read back as "" by
         * PodcastShowPageContent.
         */
        public final void configure(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.StringType);
                $this$navArgument.setDefaultValue("");
                $this$navArgument.setNullable(true);
              }

        @Override
        public Object invoke(Object arg) {
                this.configure((NavArgumentBuilder) arg);
                return Unit.INSTANCE;
              }
    }
