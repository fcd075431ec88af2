/*
 * Supplies a tab's text color: the selected or unselected text color from TabStyle, chosen by the
 * selection flag fixed at construction.
 */
package app.tab;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;

import scorecard.TabStyle;
import app.compose.bridge.ComposeBridge;

public final class TabTextColorLambda extends Lambda implements Function1 {
    public final boolean $selected;
    public final TabStyle $tabStyle;

    public TabTextColorLambda(boolean selected, TabStyle tabStyle) {
        super(1);
        this.$selected = selected;
        this.$tabStyle = tabStyle;
    }

    /**
     * The boolean argument is not read and only $selected decides the result, so a new instance is
     * needed when selection changes.
     */
    public final long invoke(boolean value) {
        return this.$selected ? this.$tabStyle.getTextSelectedColor_0d7_KjU() : this.$tabStyle.getTextUnSelectedColor_0d7_KjU();
    }

    @Override
    public Object invoke(Object obj) {
        // Boxes the raw color long through ComposeBridge.colorBox for the generic interface.
        return ComposeBridge.colorBox(invoke(((Boolean) obj).booleanValue()));
    }
}
