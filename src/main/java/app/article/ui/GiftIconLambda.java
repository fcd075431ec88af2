/*
 * Draws the rounded filled cross vector as an icon whose tint depends on the theme: white from
 * ComposeBridge when the system is in dark theme, otherwise the primary color of the MaterialTheme
 * color scheme. ComposableSingletons wraps its single instance as lambda1, the only two-argument
 * lambda there.
 */
package app.article.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import androidx.compose.ui.res.VectorResources_androidKt;

import androidx.compose.ui.graphics.Color;

import app.resources.ids.DrawableResources;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/* compiled from: GiftBottomSheetLayout.kt */
public final class GiftIconLambda extends Lambda implements Function2 {
    public static final GiftIconLambda INSTANCE = new GiftIconLambda();

    public GiftIconLambda() {
        // Arity 2 means only a Composer and the changed flags, with no scope receiver.
        super(2);
    }

    /**
     * Further cases: $changed = 3 gives 3 & 11 = 3, so the body runs, and $changed = 6 gives 6 &
     * 11 = 2, so it may skip.
     */
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 11) equals 2 and $composer.getSkipping() is true. For
        // example, $changed = 2 gives 2 & 11 = 2.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1764010969, $changed, -1, "com.example.article.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-1.<anonymous> (GiftBottomSheetLayout.kt:86)");
            }
            ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableResources.ic_cross_rounded_filled, $composer, 8);
            // Key -39631489 differs from the lambda's own key, and startReplaceGroup and endReplaceGroup enclose only the tint
            // choice.
            $composer.startReplaceGroup(-39631489);
            // The conditional evaluates only one branch, so MaterialTheme's color scheme is read
            // only when the system is not in dark theme.
            long tint = DarkThemeKt.isSystemInDarkTheme($composer, 0) ? ComposeBridge.colorWhite() : ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            $composer.endReplaceGroup();
            ComposeBridgeKt.iconM2(icon, null, null, tint, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Returning here keeps skipToGroupEnd, which belongs only to the skip case, from
            // running after a full draw.
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
