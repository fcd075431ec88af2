/*
 * Placement step of the row's ConstraintLayout. The measure policy in TimelineContentRow creates
 * it after measuring, and Compose calls it with a placement scope to position the children.
 */
package selritia.ui.component;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

public final class MeasurePlacer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The same remembered measurer that measured the children, so it still holds their solved
     * positions.
     */
    public final androidx.constraintlayout.compose.Measurer2 $measurer;
    public final List $measurables;
    /**
     * Map that performMeasure filled in the same measure pass. performLayout reads it, so it must
     * be the map that measure just filled, not a new one.
     */
    public final Map $placeables;

    public MeasurePlacer(androidx.constraintlayout.compose.Measurer2 measurer, List measurables, Map placeables) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    @Override
    public Object invoke(Object obj) {
        place((androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void place(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
        // Places each measured child at the position the measurer solved for it.
        this.$measurer.performLayout(placementScope, this.$measurables, this.$placeables);
    }
}
