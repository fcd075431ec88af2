/*
 * Places the children of ThankYouScreen's ConstraintLayout once measuring is done. The measure
 * policy builds it with the same measurables list and placeables map that performMeasure has just
 * filled. place passes them to performLayout, so the map must be the one from that same measure
 * pass.
 */
package app.onboarding.ui;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

import androidx.constraintlayout.compose.Measurer2;

public final class PlacementLambda extends Lambda implements Function1 {
    public final Measurer2 measurer;
    public final List measurables;
    public final Map placeables;

    public PlacementLambda(final Measurer2 measurer, final List measurables, final Map placeables) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeables = placeables;
    }

    public final void place(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
        this.measurer.performLayout(placementScope, this.measurables, this.placeables);
    }

    @Override
    public Object invoke(Object placementScope) {
        place((androidx.compose.ui.layout.Placeable.PlacementScope) placementScope);
        return Unit.INSTANCE;
    }
}
