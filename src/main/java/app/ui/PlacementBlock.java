/*
 * Placement step for the gallery's constraint layout. It holds the measurer, the child measurables
 * and the map filled while measuring, and when invoked it hands all three plus the placement scope
 * to the measurer's performLayout. A new instance is built on each measure pass, so it places from
 * that pass's map.
 */
package app.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

import androidx.constraintlayout.compose.Measurer2;

public final class PlacementBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Measurer2 measurer;
    public final List measurables;
    public final Map placeableMap;

    public PlacementBlock(Measurer2 measurer, List measurables, Map placeableMap) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeableMap = placeableMap;
    }

    public final void place(androidx.compose.ui.layout.Placeable.PlacementScope layout) {
        this.measurer.performLayout(layout, this.measurables, this.placeableMap);
    }

    @Override
    public Object invoke(Object obj) {
        place((androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
