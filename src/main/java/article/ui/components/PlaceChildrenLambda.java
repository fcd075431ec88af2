/*
 * Places the children of the text-flow layout after measurement. Every obstacle placeable is
 * placed at one shared offset, which the measure policy computes from the obstacle alignment. The
 * text placeable is placed after all obstacles.
 */
package article.ui.components;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceChildrenLambda extends Lambda implements Function1 {
    /**
     * Obstacle placeables in the order they were measured; invoke casts each element to Placeable
     * while iterating, so the list must hold only placeables.
     */
    public final List obstaclePlaceables;
    public final Placeable textPlaceable;
    /**
     * Packed IntOffset value with x in the high 32 bits and y in the low 32 bits, computed in
     * TextFlowMeasurePolicy from the alignment.
     */
    public final long obstacleOffset;

    public PlaceChildrenLambda(List list, Placeable placeable, long offset)
    {
        super(1);
        obstaclePlaceables = list;
        textPlaceable = placeable;
        obstacleOffset = offset;
    }

    public final void invoke(Placeable.PlacementScope $this$layout)
    {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Iterable placeables = (Iterable) obstaclePlaceables;
        long offset = obstacleOffset;
        for (Placeable placeable : (Iterable<Placeable>) placeables) {
            app.compose.bridge.ComposeBridge.placeDefault($this$layout, placeable, offset, 0.0F, 2, null);
        }
        // The text is always placed at the origin; obstacles share the computed offset.
        app.compose.bridge.ComposeBridge.placeDefault($this$layout, textPlaceable, 0, 0, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object obj)
    {
        invoke((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
