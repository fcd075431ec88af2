/*
 * Placement step run after a measure pass. It keeps the measurer, the measured children and the
 * map passed into performMeasure during that pass. When layout invokes it with a placement scope,
 * it hands all three to performLayout, which positions the children.
 */
package valsara;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer2;

public final class MeasurePlacementCallback extends Lambda implements Function1 {
   public final Measurer2 measurePolicy;
   /**
    * These are the same measurables that were measured in this pass; placing a different list
    * would not match the measurer's results.
    */
   public final List measurables;
   /**
    * This map is passed empty into performMeasure in the same measure pass and then handed here
    * for placement.
    */
   public final Map alignmentLines;

   public MeasurePlacementCallback(Measurer2 measurePolicy, List measurables, Map alignmentLines) {
      super(1);
      this.measurePolicy = measurePolicy;
      this.measurables = measurables;
      this.alignmentLines = alignmentLines;
   }

   public final void placeChildren(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
      measurePolicy.performLayout(placementScope, measurables, alignmentLines);
   }

   @Override
   public Object invoke(Object value) {
      placeChildren((androidx.compose.ui.layout.Placeable.PlacementScope)value);
      return Unit.INSTANCE;
   }
}
