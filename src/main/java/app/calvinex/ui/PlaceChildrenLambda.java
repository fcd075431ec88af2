/*
 * Supplies the placement step of the timeline's layout: the measure policy creates one per measure
 * pass with the measurer, the children and the alignment-line map that performMeasure has just
 * filled, and layout runs it later to place the children. place hands the PlacementScope straight
 * to Measurer2.performLayout with the stored list and map.
 */
package app.calvinex.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer2;

/**
 * Places the measured children through the measurer.
 */
public final class PlaceChildrenLambda extends Lambda implements Function1 {
    public final Map $alignmentLines;
    public final List $measurables;
    public final Measurer2 $measurer;

    public PlaceChildrenLambda(Measurer2 measurer, List measurables, Map alignmentLines) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$alignmentLines = alignmentLines;
    }

    @Override
    public Object invoke(Object o) {
        place((androidx.compose.ui.layout.Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }

    public final void place(androidx.compose.ui.layout.Placeable.PlacementScope layout) {
        this.$measurer.performLayout(layout, this.$measurables, this.$alignmentLines);
    }
}
