/*
 * Placement step of the screen's ConstraintLayout. The measure block creates an instance after
 * performMeasure has filled the placeables map, and the layout calls it to place the children. The
 * map passed in must come from that same measure pass.
 */
package unnamed;

import androidx.constraintlayout.compose.Measurer2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

public final class ListMeasureBlock extends Lambda implements Function1 {
    public final Measurer2 $measurer;
    public final List $measurables;
    public final Map $placeables;

    public ListMeasureBlock(Measurer2 measurer, List measurables, Map placeables) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    public final void invoke2(Placeable.PlacementScope placeLayout) {
        // Asks the measurer to place each measurable at the position solved during measuring,
        // reading the sizes from the placeables map.
        this.$measurer.performLayout(placeLayout, this.$measurables, this.$placeables);
    }

    @Override
    public Object invoke(Object o) {
        invoke2((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}
