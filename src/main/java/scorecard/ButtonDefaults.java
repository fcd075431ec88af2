/*
 * Builds Material 3 ButtonColors for filled and outlined buttons during composition. Each method
 * takes four packed color longs, a Composer, a changed bitmask and a defaults bitmask. Bits 1, 2,
 * 4 and 8 of defaults mark the container, content, disabled container and disabled content colors
 * as not supplied, and each marked color is filled in before all four go to
 * OnboardBridgeKt.buttonColors. All the work runs inside a replace group that is opened first and
 * closed just before the result is returned.
 */
package scorecard;

import app.compose.bridge.OnboardBridgeKt;

import designtoken.color.DesignTokenColors;

import app.compose.bridge.OnboardBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Shared through INSTANCE. Each method fills defaulted colors from the theme or fixed values, then
 * builds the colors via OnboardBridgeKt.buttonColors.
 */
public final class ButtonDefaults {
    public static final int DEFAULT_BITS = 0;
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    /**
     * Enabled colors default to the theme's primary and onPrimary, and disabled colors to the
     * DesignTokenColors button tokens. For example, defaults = 12 (4 + 8) keeps the caller's two
     * enabled colors and fills only the disabled pair.
     */
    public final androidx.compose.material3.ButtonColors filledButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(944052597);
        if ((defaults & 1) != 0) {
            containerColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        }
        if ((defaults & 2) != 0) {
            contentColor = ColorSchemeBridge.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        }
        if ((defaults & 4) != 0) {
            disabledContainerColor = DesignTokenColors.buttonDisabledContainer();
        }
        if ((defaults & 8) != 0) {
            disabledContentColor = DesignTokenColors.buttonDisabledContent();
        }
        // The start and the end of the trace event sit behind the same isTraceInProgress check, so
        // every event that is started is also ended.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944052597, changed, -1, "com.sylavel.designsystem.core.components.NCAButtonDefaults.filledButtonColors (Buttons.kt:122)");
        }
        // The four color slots in changed (masks 14, 112, 896, 7168) already line up with
        // buttonColors, so they pass through as is.
        androidx.compose.material3.ButtonColors colors = OnboardBridgeKt.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, (changed & 7168) | (changed & 14) | (changed & 112) | (changed & 896), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened on entry. Without this call the Composer's group stack would be
        // left unbalanced for the caller.
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Container and disabled container default to the same value. Both default content colors
     * derive from the theme color read through MaterialTheme.
     */
    public final androidx.compose.material3.ButtonColors outlinedButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1737154059);
        if ((defaults & 1) != 0) {
            // Both container slots fall back to ComposeBridge.colorTransparent, so an outlined
            // button has no fill whether it is enabled or disabled.
            containerColor = ComposeBridge.colorTransparent();
        }
        if ((defaults & 2) != 0) {
            contentColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        }
        if ((defaults & 4) != 0) {
            disabledContainerColor = ComposeBridge.colorTransparent();
        }
        if ((defaults & 8) != 0) {
            // The disabled content color starts from the same theme primary as the enabled content
            // and is passed through colorCopyDefault with 0.8f as its first float.
            disabledContentColor = OnboardBridge.colorCopyDefault(ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1737154059, changed, -1, "com.sylavel.designsystem.core.components.NCAButtonDefaults.outlinedButtonColors (Buttons.kt:135)");
        }
        // The four color slots pass through unchanged, as in filledButtonColors. The trailing 0
        // marks no buttonColors argument as defaulted.
        androidx.compose.material3.ButtonColors colors = OnboardBridgeKt.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, (changed & 7168) | (changed & 14) | (changed & 112) | (changed & 896), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }
}
