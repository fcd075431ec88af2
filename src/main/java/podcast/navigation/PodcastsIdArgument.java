/*
 * Declares the podcastsId path segment of the show-page route as a nullable string with an empty
 * default. podcastScreen passes the stateless INSTANCE to navArgument.
 */
package podcast.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PodcastsIdArgument
    extends Lambda
    implements Function1 {
        public static final PodcastsIdArgument INSTANCE = new PodcastsIdArgument();

        public PodcastsIdArgument() {
                super(1);
              }

        /**
         * Configures the builder it receives. PodcastShowPageContent later maps null to "" and
         * blanks the "deeplink_id" placeholder.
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
