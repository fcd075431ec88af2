/*
 * Provides one shared composable lambda that draws a left-chevron icon described as "backIcon".
 * The static field wraps the BackIconLambda singleton once, and the getter on instance hands that
 * object to callers. The generic invoke unboxes the flags and forwards to the typed invoke, which
 * either skips or draws, wrapping the drawing in trace events while tracing runs.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.ids.DrawableResources;

import androidx.compose.material3.IconKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class PodcastCategoriesPageLambdas {
    public static final PodcastCategoriesPageLambdas instance = new PodcastCategoriesPageLambdas();

    /**
     * Built once when the class loads, under key -1709727299. That is the same key BackIconLambda
     * passes to traceEventStart, so change both together.
     */
    public static Function2 backIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1709727299, false,
            BackIconLambda.INSTANCE
    );

    /**
     * Returns the static field, so every caller shares one wrapped lambda.
     */
    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public static final class BackIconLambda extends Lambda implements Function2 {
        public static final BackIconLambda INSTANCE = new BackIconLambda();

        public BackIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            // The second argument must be a Number or a ClassCastException follows; the result is
            // always Unit.
            invoke((Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skipped only when changed & 11 equals 2 (for example, changed = 2) and getSkipping() is true.
            // Any other value draws the icon.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(-1709727299, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastCategoriesPageKt.lambda-1.<anonymous> (PodcastCategoriesPage.kt:194)");
                // Draws from the chevron painter resource; null and 0L fill the third and fourth
                // bridge arguments, then 56 and 12 are passed as flags.
                ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_chevron_left_sharp_filled, composer, 0), "backIcon", null, 0L, composer, 56, 12);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }
    }
}
