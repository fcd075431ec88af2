/*
 * Holds one shared Material 3 Shapes set, built from corner shapes rather than padding values.
 * Extra small uses 16dp rounded corners, small and medium use 4dp, large uses 0dp (square
 * corners), and extra large keeps the library default.
 */
package app.theme2;

import androidx.compose.material3.Shapes;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public abstract class PaddingDefaults {
    public static final Shapes defaultPadding = new Shapes(ComposeBridge.roundedCornerShape(ComposeBridge.dp(16)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(0)), new Shapes().getExtraLarge());

    public static final Shapes getDefaultPadding() {
        return defaultPadding;
    }
}
