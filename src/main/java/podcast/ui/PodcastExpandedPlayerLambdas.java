/*
 * Provides one shared composable lambda that draws the filled Close icon with a raisin black tint
 * filter. The static closeIconLambda wraps the CloseIconLambda singleton once, and the getter on
 * instance returns that same object. The generic invoke unboxes the flags, and the typed invoke
 * then chooses between skipping and drawing.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.ImageKt;

import designtoken.color.DesignTokenColors;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.compose.bridge.NamesBridge;

public final class PodcastExpandedPlayerLambdas {

    public static final PodcastExpandedPlayerLambdas instance = new PodcastExpandedPlayerLambdas();

    /**
     * Created once at class load. Its key -1009512142 must match the one CloseIconLambda passes to
     * traceEventStart.
     */
    public static Function2 closeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1009512142, false, CloseIconLambda.INSTANCE);

    /**
     * Always the same object, built when the class loads.
     */
    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public static final class CloseIconLambda extends Lambda implements Function2 {

        public static final CloseIconLambda INSTANCE = new CloseIconLambda();

        public CloseIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composerObj, Object changedObj) {
            // Casts and unboxes the arguments; a non-Composer or non-Number argument throws
            // ClassCastException. Returns Unit in every other case.
            invoke((Composer) composerObj, ((Number) changedObj).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {

            // 11 keeps bits 0, 1 and 3. Only the pattern 2 with getSkipping() true skips drawing.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -1009512142,
                            changed,
                            -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastExpandedPlayerKt.lambda-1.<anonymous> (PodcastExpandedPlayer.kt:108)"
                    );
                }
                // The tint filter is built from raisinBlack() on each draw with no dark-theme
                // check, so the color is the same in both themes; 48 and 60 are passed as flags.
                ImageKt.Image(
                        androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                        "Close",
                        null,
                        null, null, 0.0f,
                        NamesBridge.colorFilterTint(DesignTokenColors.raisinBlack()),
                        composer,
                        48,
                        60
                );

                // Ends the trace only if tracing is in progress at this point, matching the
                // guarded start above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

}
