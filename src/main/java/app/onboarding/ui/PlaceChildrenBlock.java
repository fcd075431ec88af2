/*
 * The placement step of the row's ConstraintLayout: it holds the measurer, the measurables and the
 * placeables map from one measure pass, and asks the measurer to position the children. It must
 * run after performMeasure has filled the same map.
 */
package app.onboarding.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer2;

public final class PlaceChildrenBlock extends Lambda implements Function1 {
    public final Measurer2 $measurer;
    public final List $measurables;
    public final Map $placeables;

    public PlaceChildrenBlock(Measurer2 measurer, List measurables, Map placeables) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    public final void invoke(androidx.compose.ui.layout.Placeable.PlacementScope place) {
        // Placement relies on the placeables map that performMeasure filled during the same pass.
        this.$measurer.performLayout(place, this.$measurables, this.$placeables);
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.compose.ui.layout.Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}
