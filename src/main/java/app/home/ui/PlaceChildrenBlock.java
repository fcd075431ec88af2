/*
 * Placement step of the header's constraint layout. It hands the measurer the same children and
 * the placeables map that the measure pass just filled, so each child is placed at the size it was
 * measured at.
 */
package app.home.ui;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

public final class PlaceChildrenBlock extends Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.constraintlayout.compose.Measurer2 $measurer;
    public final List $measurables;
    /**
     * A new map and a new block are created in every measure pass, so this block always places the
     * results of that same pass.
     */
    public final Map $placeables;

    public PlaceChildrenBlock(androidx.constraintlayout.compose.Measurer2 measurer, List measurables, Map placeables) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    public final void placeChildren(androidx.compose.ui.layout.Placeable.PlacementScope layout) {
        this.$measurer.performLayout(layout, this.$measurables, this.$placeables);
    }

    @Override
    public Object invoke(Object obj) {
        placeChildren((androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        return kotlin.Unit.INSTANCE;
    }
}
