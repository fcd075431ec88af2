/*
 * Provides one shared composable lambda that draws the Close vector from Icons.Filled through
 * ComposeBridgeKt.icon, passing the text "Close" and the icon color token. The static field wraps
 * CloseIconLambda.INSTANCE once, and the getter returns that same object on every call.
 */
package app.article.ui2;

import kotlin.Unit;

import androidx.compose.material3.IconKt;

import designtoken.color.DesignTokenColors;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class ImageDetailSingletons {
    public static final ImageDetailSingletons INSTANCE = new ImageDetailSingletons();

    /**
     * The key -2079840928 must stay equal to the one passed to traceEventStart in CloseIconLambda.invoke.
     */
    public static Function2 closeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2079840928, false, CloseIconLambda.INSTANCE);

    /**
     * Always returns the same wrapper, built once when the class is first used.
     */
    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    // Close icon of the image detail screen.
    public static final class CloseIconLambda extends Lambda implements Function2 {
        public static final CloseIconLambda INSTANCE = new CloseIconLambda();

        public CloseIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The composer argument is cast and the second argument is unboxed through Number. A
            // wrong type fails here before anything is drawn.
            invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
            // The icon is drawn unless the masked flags equal 2 and $composer.getSkipping() holds. Then skipToGroupEnd()
            // is called instead.
            if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2079840928, $changed, -1,
                            "com.example.article.ui.screens.ComposableSingletons$ImageDetailScreenKt.lambda-1.<anonymous> (ImageDetailScreen.kt:82)");
                }
                // Takes the Close vector from Icons.Filled and the color from
                // DesignTokenColors.getIconColor(), together with the fixed text "Close".
                ComposeBridgeKt.icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Close", null, DesignTokenColors.getIconColor(), $composer, 48, 4);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
    }
}
