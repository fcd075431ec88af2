package scorecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;

/**
 * Shared through INSTANCE. Each method fills defaulted colors from the theme or fixed values, then
 * builds the colors via b1.m_2.a.b.
 */
public final class ButtonDefaults {
    public static final int DEFAULT_BITS = 0;
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    /**
     * Bits 1, 2, 4 and 8 of defaults select the defaults for the four colors in declaration order.
     * The result depends on the theme read through composer whenever containerColor or
     * contentColor is defaulted.
     */
    public final androidx.compose.material3.ButtonColors filledButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(944052597);
        if ((defaults & 1) != 0) {
            containerColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).H();
        }
        if ((defaults & 2) != 0) {
            contentColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).x();
        }
        if ((defaults & 4) != 0) {
            disabledContainerColor = es.a_2.c();
        }
        if ((defaults & 8) != 0) {
            disabledContentColor = es.a_2.a();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944052597, changed, -1, "com.sylavel.designsystem.core.components.NCAButtonDefaults.filledButtonColors (Buttons.kt:122)");
        }
        // The four color slots in changed (masks 14, 112, 896, 7168) already line up with
        // b1.m_2.a.b, so they pass through as is. b1.m_2.o shifted by 12 sits in the slot above
        // them.
        androidx.compose.material3.ButtonColors colors = androidx.compose.material3.ButtonDefaults.INSTANCE.b(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, (androidx.compose.material3.ButtonDefaults.$stable << 12) | (changed & 7168) | (changed & 14) | (changed & 112) | (changed & 896), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Container and disabled container default to the same value. Both default content colors
     * derive from the theme color read through u0_2.
     */
    public final androidx.compose.material3.ButtonColors outlinedButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1737154059);
        if ((defaults & 1) != 0) {
            containerColor = ComposeBridge.colorTransparent();
        }
        if ((defaults & 2) != 0) {
            contentColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).H();
        }
        if ((defaults & 4) != 0) {
            disabledContainerColor = ComposeBridge.colorTransparent();
        }
        if ((defaults & 8) != 0) {
            // The disabled content color is computed from the same theme color as the enabled
            // default, so the two change together with the theme.
            disabledContentColor = Color.o(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).H(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1737154059, changed, -1, "com.sylavel.designsystem.core.components.NCAButtonDefaults.outlinedButtonColors (Buttons.kt:135)");
        }
        androidx.compose.material3.ButtonColors colors = androidx.compose.material3.ButtonDefaults.INSTANCE.b(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, (androidx.compose.material3.ButtonDefaults.$stable << 12) | (changed & 7168) | (changed & 14) | (changed & 112) | (changed & 896), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }
}
