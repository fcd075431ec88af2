/*
 * Deferred placement step of the constraint layout's measure policy. Each measure pass builds one
 * with the measurer, the child measurables and the placements map that performMeasure filled. At
 * placement time all three are handed to performLayout.
 */
package app.article.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

import androidx.constraintlayout.compose.Measurer2;

public final class PlacementBlock extends Lambda implements Function1 {
    public final Measurer2 $measurer;
    public final List $measurables;
    public final Map $placements;

    public PlacementBlock(Measurer2 measurer, List measurables, Map placements) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placements = placements;
    }

    public final void invoke(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
        this.$measurer.performLayout(placementScope, this.$measurables, this.$placements);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to PlacementScope, so any other argument type fails with ClassCastException, and
        // returns Unit.
        invoke((androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
