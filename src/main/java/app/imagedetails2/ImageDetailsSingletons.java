/*
 * Holds one shared composable lambda that draws the close icon; it is built when the class loads
 * and ImageDetailsScreen uses it as the content of its IconButton. CloseButtonContent supplies the
 * body, and ImageDetailsSingletons wraps it and exposes it through getCloseButtonLambda.
 */
package app.imagedetails2;

import kotlin.Unit;

import designtoken.color.DesignTokenColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.IconKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class ImageDetailsSingletons {
    public static final ImageDetailsSingletons INSTANCE = new ImageDetailsSingletons();
    /**
     * Built once with key 1636894314 and tracking set to false, so every call returns the same
     * Function2 instance and recomposition does not re-create the button content.
     */
    public static Function2 closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(1636894314, false, CloseButtonContent.INSTANCE);

    public final Function2 getCloseButtonLambda() {
        return closeButtonLambda;
    }

    public static final class CloseButtonContent extends Lambda implements Function2 {
        public static final CloseButtonContent INSTANCE = new CloseButtonContent();

        public CloseButtonContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Skips only when changed & 11 equals 2, which means unchanged and not forced. Otherwise
         * it draws the filled Close icon with the description "Close", tinted with the design
         * token icon colour.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 0xb) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1636894314, changed, -1, "com.sylavel.imags.ui.ComposableSingletons$ImageDetailsScreenKt.lambda-1.<anonymous> (ImageDetailsScreen.kt:115)");
                }

                ComposeBridgeKt.iconM2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Close", null, DesignTokenColors.getIconColor(), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }

        }
    }
}
