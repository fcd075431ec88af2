/*
 * Placement step of the banner's constraint layout: holds the measurer, the measured children and
 * the placeable map that performMeasure filled in the same measure pass. In the placement phase it
 * hands all three to Measurer2.performLayout. The measure lambda builds a new instance each pass,
 * so it always places that pass's results.
 */
package scorecard;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

import androidx.constraintlayout.compose.Measurer2;

public final class MeasureResultPlacer extends Lambda implements Function1 {
   public final Measurer2 $measurer;
   public final List $measurables;
   public final Map $placeables;

   public MeasureResultPlacer(Measurer2 measurer, List measurables, Map placeables) {
      super(1);
      this.$measurer = measurer;
      this.$measurables = measurables;
      this.$placeables = placeables;
   }

   public final void place(Placeable.PlacementScope $this$layout) {
      this.$measurer.performLayout($this$layout, this.$measurables, this.$placeables);
   }

   @Override
   public Object invoke(Object scope) {
      this.place((Placeable.PlacementScope)scope);
      return Unit.INSTANCE;
   }
}
