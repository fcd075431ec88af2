/*
 * Wraps the dialog content in a surface. It is a stateless two-argument Compose lambda whose typed
 * invoke either skips or places a surface whose content is the dialog lambda held by the holder
 * class. Rendering therefore flows from this lambda through the surface into DialogLambda and on
 * to BreachDialog.
 */
package app.zalnetor.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.SurfaceKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridgeKt;

public final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    public ContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic entry used by the runtime; it unboxes the changed flags and forwards them to the
        // typed overload below.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Drawing is skipped only when (i & 11) equals 2 and composer.getSkipping() is true. For example, i
        // of 2 skips and i of 0 draws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1011456058, i, -1, "com.sylavel.taus.zalnetor.ui.ComposableSingletons$ZalneTorDialogKt.lambda-5.<anonymous> (ZalneTorDialog.kt:201)");
        }
        // Reading INSTANCE forces the holder's static initializer to run first, so the dialog
        // lambda is already assigned when it is passed here as the surface content.
        ComposeBridgeKt.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ZalneTorComposables.INSTANCE.getDialogLambda(), composer, 12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
