/*
 * Composable body for the centred bar's navigation button. It loads the drawable iconRes as a
 * painter and passes it, with iconText and iconTint, to ComposeBridgeKt.icon.
 * NavigationIconContent in TopAppBarComponents creates it and wraps it with
 * rememberComposableLambda under key 1090441558, the same key traced here.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.IconKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Navigation icon content for the centred bar. It draws iconRes through PainterResources_androidKt.painterResource and passes
 * iconText and iconTint to ComposeBridgeKt.icon. The 2 in super(2) matches Function2.
 */
public final class IconWithTextContent extends Lambda implements Function2 {
    public final int $iconRes;
    public final String $iconText;
    public final long $iconTint;

    public IconWithTextContent(int iconRes, String iconText, long iconTint) {
        super(2);
        $iconRes = iconRes;
        $iconText = iconText;
        $iconTint = iconTint;
    }

    @Override // o40.Function2
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when bit 1 is set and bits 0 and 3 are clear. Changed 2 or 6 gives 2 and may
        // skip; changed 4 gives 0 and redraws.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1090441558, changed, -1, "com.acme.designsystem.core.components.CentralAlignTopAppBarWithText.<anonymous>.<anonymous> (TopAppBar.kt:86)");
        }
        // Mask 4 marks only the third argument as defaulted, so the null is replaced.
        ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$iconRes, composer, 0), this.$iconText, null, this.$iconTint, composer, 8, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
