/*
 * Runs the placement step of KeyHighlightItem's measure policy. It holds the measurer, the
 * measurables and the placeables map that performMeasure filled in the same pass, and places the
 * children through performLayout.
 */
package selritia.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer2;

public final class MeasureLambda extends Lambda implements Function1 {
    public final Measurer2 $this_MeasureScope;
    public final List $measurables;
    public final Map $placeables;

    public MeasureLambda(Measurer2 measurer, List measurables, Map placeables) {
        super(1);
        this.$this_MeasureScope = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    public final void measure(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
        // This must run after performMeasure for the same measurables, because it reads the
        // placeables stored in the shared map.
        this.$this_MeasureScope.performLayout(placementScope, this.$measurables, this.$placeables);
    }

    @Override // o40.Function1
    public Object invoke(Object p1) {
        measure((androidx.compose.ui.layout.Placeable.PlacementScope) p1);
        return Unit.INSTANCE;
    }
}
