/*
 * Placement step that the measure policy returns from each measure pass. The policy hands it the
 * Measurer2, the measurables list and the placeables map from that same pass. When layout reaches
 * placement, it forwards the PlacementScope with them to performLayout.
 */
package valsara;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer2;

public final class PlaceWithMeasurer extends Lambda implements Function1 {
    public final Measurer2 measurer;
    public final List measurables;
    /**
     * The map is filled by NamesBridge.performMeasure during the measure pass that created this
     * object, so it must be the map from that pass.
     */
    public final Map placeables;

    public PlaceWithMeasurer(Measurer2 measurer, List measurables, Map placeables) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeables = placeables;
    }

    public final void place(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
        // Placement reads the measurer's results from the preceding performMeasure, so it is only
        // meaningful after that call has filled placeables.
        this.measurer.performLayout(placementScope, this.measurables, this.placeables);
    }

    @Override
    public Object invoke(Object obj) {
        place((androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
