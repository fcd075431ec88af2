/*
 * Holds one shared composable lambda that renders a bold, primary-coloured "Retry" label as the
 * content of a TextButton. The lambda is built once into a static field from the
 * RetryButtonContent singleton and handed out through the INSTANCE getter. Compose calls it
 * through the generic three-argument invoke, which casts its arguments and forwards them to the
 * typed invoke that reads the theme and emits the text.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public final class ErrorScreenSingletons {
    public static final ErrorScreenSingletons INSTANCE = new ErrorScreenSingletons();
    /**
     * The key 499890167 is the same one passed to ComposerKt.traceEventStart inside invoke, so both refer to one
     * lambda.
     */
    public static Function3 retryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(499890167, false, RetryButtonContent.INSTANCE);

    /**
     * Returns the static field, so every caller gets the same lambda instance; the field is public
     * and not final, so assigning it elsewhere changes what later callers receive.
     */
    public final Function3 getRetryButtonLambda() {
        return retryButtonLambda;
    }

    public static final class RetryButtonContent extends Lambda implements Function3 {
        public static final RetryButtonContent INSTANCE = new RetryButtonContent();

        public RetryButtonContent() {
            super(3);
        }

        public final void invoke(RowScope textButtonScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
            // 81 covers bits 0, 4 and 6 (1 + 16 + 64). The early return runs only when bit 4 is
            // set, bits 0 and 6 are clear, and composer.getSkipping() is true.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(499890167, changed, -1, "com.sylavel.taus.home.ui.ComposableSingletons$ErrorScreenKt.lambda-1.<anonymous> (ErrorScreen.kt:22)");
            }
            // Merges a style carrying the Material 3 primary colour and bold weight into the
            // current LocalTextStyle, so those two values win and every other attribute comes from
            // the surrounding text style.
            app.compose.bridge.ComposeBridgeKt.textM2("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TextKt.getLocalTextStyle()).merge(NamesBridge.textStyleDefault(ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null)), composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Generic entry point: the third argument must be a Number holding the changed flags,
            // and the result is always Unit.
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }
}
