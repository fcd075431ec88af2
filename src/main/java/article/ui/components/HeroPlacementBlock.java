/*
 * Placement step handed to layout() by the constraint layout's measure policy. It holds the
 * measurer, the measurables and the map from the same measure pass. When placement runs, it passes
 * all three to performLayout, so the positions match that measurement.
 */
package article.ui.components;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

public final class HeroPlacementBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List $measurables;
    public final androidx.constraintlayout.compose.Measurer2 $constraintMeasurer;
    /**
     * Built fresh in each measure pass and filled by performMeasure before this object receives
     * it.
     */
    public final Map $refMap;

    public HeroPlacementBlock(androidx.constraintlayout.compose.Measurer2 measurer, List list, Map map) {
        super(1);
        this.$constraintMeasurer = measurer;
        this.$measurables = list;
        this.$refMap = map;
    }

    public final void place(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
        this.$constraintMeasurer.performLayout(placementScope, this.$measurables, this.$refMap);
    }

    @Override
    public Object invoke(Object value) {
        place((androidx.compose.ui.layout.Placeable.PlacementScope) value);
        return Unit.INSTANCE;
    }
}
