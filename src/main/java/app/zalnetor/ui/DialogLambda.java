/*
 * Composes the breach dialog. Before that, it remembers a boolean mutable state that starts as
 * true. The remembered value lives in a replace group keyed in the composer's slot table, so it
 * survives recompositions of this lambda. The dialog then receives the two singleton no-op
 * callbacks for its second and third arguments.
 */
package app.zalnetor.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class DialogLambda extends Lambda implements Function2 {
    public static final DialogLambda INSTANCE = new DialogLambda();

    public DialogLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Drawing is skipped only when (i & 11) equals 2 and composer.getSkipping() is true. For example, i
        // of 2 skips and i of 3 draws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-227165727, i, -1, "com.sylavel.taus.zalnetor.ui.ComposableSingletons$ZalneTorDialogKt.lambda-4.<anonymous> (ZalneTorDialog.kt:202)");
        }
        // startReplaceGroup opens a group that endReplaceGroup closes; both must stay paired around the remembered value.
        composer.startReplaceGroup(-1200744857);
        // On first composition the slot holds the empty sentinel, so a new state set to true is
        // created and stored; later recompositions get the same object back with whatever value it
        // holds.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ComposeBridge.mutableStateOfDefault(Boolean.TRUE, null, 2, null);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState dialogState = (MutableState) rememberedValue;
        composer.endReplaceGroup();
        // The callbacks are shared singletons, so these arguments stay identical across
        // recompositions.
        ZalneTorDialog.BreachDialog(null, DialogDismissLambda.INSTANCE, DialogConfirmLambda.INSTANCE, composer, 432, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
