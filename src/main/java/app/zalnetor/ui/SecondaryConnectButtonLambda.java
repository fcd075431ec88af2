/*
 * Draws a second connect-button label inside a row scope. It shows the same string resource and
 * uses the same style as ConnectButtonLambda, and differs only in its trace key and trace label,
 * so the holder registers it as a separate composable. The flow matches the other button lambdas:
 * invoke unboxes the flags, and Content either skips or emits the text between optional trace
 * events.
 */
package app.zalnetor.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Lambda;

import app.zalnetor.BreachDialogResources;

import app.typography2.Typography;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public final class SecondaryConnectButtonLambda extends Lambda implements Function3 {
    /**
     * Single stateless instance, wrapped once by the holder class's static initializer.
     */
    public static final SecondaryConnectButtonLambda INSTANCE = new SecondaryConnectButtonLambda();

    public SecondaryConnectButtonLambda() {
        super(3);
    }

    public final void Content(RowScope textButtonScope, Composer composer, int i) {
        // Drawing is skipped only when (i & 81) equals 16 and composer.getSkipping() is true. For example, i
        // of 16 skips and i of 0 draws.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(847624705, i, -1, "com.sylavel.taus.zalnetor.ui.ComposableSingletons$ZalneTorDialogKt.lambda-3.<anonymous> (ZalneTorDialog.kt:181)");
            }
            // The text is identical to ConnectButtonLambda's, so a change to one label's wording
            // or style must be made in both to keep them matching.
            ComposeBridgeKt.text(StringResources_androidKt.stringResource(BreachDialogResources.breach_dialog_connect_button_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NamesBridge.textStyleDefault(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null, Typography.getTimesTextFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts assume a RowScope, a Composer and a boxed Number, and a mismatch throws
        // ClassCastException.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
