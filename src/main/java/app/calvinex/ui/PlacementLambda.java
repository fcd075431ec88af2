/*
 * Placement callback returned from the ConstraintLayout measure policy: during placement it hands
 * the scope, the measurables list and the map filled by performMeasure to the measurer's
 * performLayout.
 */
package app.calvinex.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer2;

public final class PlacementLambda extends Lambda implements Function1 {
   public final Measurer2 state;
   public final List placeables;
   public final Map placements;

   public PlacementLambda(Measurer2 state, List placeables, Map placements) {
      super(1);
      this.state = state;
      this.placeables = placeables;
      this.placements = placements;
   }

   public final void placeItems(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
      // placements must be the map that performMeasure filled in the same measure pass.
      this.state.performLayout(placementScope, this.placeables, this.placements);
   }

   @Override
   public Object invoke(Object arg) {
      this.placeItems((androidx.compose.ui.layout.Placeable.PlacementScope)arg);
      return Unit.INSTANCE;
   }
}
