package app.theme2;

import b1.e2_2;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public abstract class PaddingDefaults {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final e2_2 defaultPadding = new e2_2(ComposeBridge.roundedCornerShape(ComposeBridge.dp(16)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(0)), null, 16, null);

    public static final e2_2 getDefaultPadding() {
        return defaultPadding;
    }
}
