/*
 * Placement block handed to the layout result by TimelineContainer's measure policy. It runs
 * performLayout on the measurer with the measurables and with the placeables map that
 * performMeasure filled during the same measure pass, so it must be built with that pass's map.
 */
package selritia.ui.component;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

public final class PlaceChildrenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.constraintlayout.compose.Measurer2 $constraintSet;
    public final List $measurables;
    public final Map $placeables;

    public PlaceChildrenLambda(androidx.constraintlayout.compose.Measurer2 constraintSet, List measurables, Map placeables) {
        super(1);
        this.$constraintSet = constraintSet;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.ui.layout.Placeable.PlacementScope layout) {
        this.$constraintSet.performLayout(layout, this.$measurables, this.$placeables);
    }
}
