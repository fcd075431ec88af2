/*
 * Holds three shared composable lambdas for the delete-account UI, each built once in a static
 * initializer and reused across compositions. One draws the bold delete-my-account label. One
 * shows DeleteAccountScreen with two callbacks that both do nothing. The third puts that second
 * lambda inside a surface with default settings. Every body checks first whether it may skip, then
 * wraps its drawing in optional trace events.
 */
package deleteaccount.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.settings.SettingsStringIds;
import app.typography2.Typography;

import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;


import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class DeleteAccountSingletons {

    /**
     * Single instance through which the getters are reached, while the lambdas sit in static
     * fields.
     */
    public static final DeleteAccountSingletons INSTANCE = new DeleteAccountSingletons();

    /**
     * The key given here is repeated in traceEventStart below so the trace matches this lambda;
     * the RowScope receiver fits a row-shaped slot, though the body ignores it.
     */
    public static Function3 deleteButtonLabel = ComposableLambdaKt.composableLambdaInstance(-677860983, false, new Function3<RowScope, Composer, Integer, Unit>() {
        public final void renderDeleteButton(RowScope buttonScope, Composer composer, int i) {
            // If the changed flags show no input change and the composer permits skipping, the
            // previous output stands and nothing is redrawn.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing only happens while a trace is running, and each start is closed by the end
            // below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-677860983, i, -1, "com.sylavel.taus.settings.deleteaccount.ComposableSingletons$DeleteAccountScreenKt.lambda-1.<anonymous> (DeleteAccountScreen.kt:75)");
            }
            // Shows the localized delete-my-account string at 16 sp, normal style, bold weight and
            // Times family; nulls and zeros keep default colour and layout, and the trailing
            // integers are the changed and default masks for these arguments.
            ComposeBridgeKt.text(StringResources_androidKt.stringResource(SettingsStringIds.delete_my_account, composer, 0), (Modifier) null, 0L, TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), Typography.getTimesTextFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130950);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
            renderDeleteButton(buttonScope, composer, num.intValue());
            return Unit.INSTANCE;
        }
    });

    public static Function2 contentSlot = ComposableLambdaKt.composableLambdaInstance(343043194, false, new Function2<Composer, Integer, Unit>() {
        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(343043194, i, -1, "com.sylavel.taus.settings.deleteaccount.ComposableSingletons$DeleteAccountScreenKt.lambda-2.<anonymous> (DeleteAccountScreen.kt:106)");
            }
            // Both callbacks do nothing, so any event the screen reports through them is ignored;
            // the final 0 mask means no parameter falls back to its default.
            DeleteAccountKt.DeleteAccountScreen(Modifier.Companion, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    noOp();
                    return Unit.INSTANCE;
                }

                public final void noOp() {
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    noOp();
                    return Unit.INSTANCE;
                }

                public final void noOp() {
                }
            }, composer, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }
    });

    public static Function2 dividerSlot = ComposableLambdaKt.composableLambdaInstance(1445194997, false, new Function2<Composer, Integer, Unit>() {
        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1445194997, i, -1, "com.sylavel.taus.settings.deleteaccount.ComposableSingletons$DeleteAccountScreenKt.lambda-3.<anonymous> (DeleteAccountScreen.kt:105)");
            }
            // contentSlot is fetched through INSTANCE each time this runs, so the surface wraps
            // whatever that field holds then, with every other surface setting left at its
            // default.
            ComposeBridgeKt.surface((Modifier) null, null, 0L, 0L, 0.0f, 0.0f, null, deleteaccount.ui.DeleteAccountSingletons.INSTANCE.getContentSlot(), composer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the shared static object, so every caller sees one lambda instance.
     */
    public final Function3 getDeleteButtonLabel() {
        return deleteButtonLabel;
    }

    /**
     * This is the lambda that dividerSlot nests inside its surface.
     */
    public final Function2 getContentSlot() {
        return contentSlot;
    }
}
