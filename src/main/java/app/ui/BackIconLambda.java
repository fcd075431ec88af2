package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import androidx.compose.material3.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.DrawableResources;

import designtoken.color.DesignTokenColors;
import app.compose.bridge.ComposeBridge;

/**
 * Slot content with no receiver. Arity 2 is the composer plus its changed flags.
 */
public final class BackIconLambda extends Lambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Runs the body unless the composer is skipping and the flags read unchanged (2). A set
        // bit 0 makes the masked value differ from 2, so such a call always runs.
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1326773056, $changed, -1, "com.example.reader.ui.ComposableSingletons$BreachPageContentKt.lambda-1.<anonymous> (BreachPageContent.kt:142)");
            }

            ComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableResources.ic_chevron_left, $composer, 8), "Back", null, DesignTokenColors.backIconTint(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Skipping must still close the group so the composer's slot table stays in step.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a Number, or the cast fails.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
