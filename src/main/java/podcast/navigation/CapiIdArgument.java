/*
 * Defines how the optional capiId argument of the show-page route is declared: a nullable string
 * whose default is empty. The route registration in PodcastIndexNavigationKt passes the shared
 * stateless INSTANCE to navArgument for the "capiId" query parameter.
 */
package podcast.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CapiIdArgument
    extends Lambda
    implements Function1 {
        public static final CapiIdArgument INSTANCE = new CapiIdArgument();

        public CapiIdArgument() {
                super(1);
              }

        /**
         * Sets the type, default and nullability on the builder it receives. The empty default
         * lets a link leave out "?capiId=...".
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
