package selritia.ui.component;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

/**
 * Placement step handed to layout. It places the same measurables using the placeables map filled
 * while measuring, so both must come from one measure pass.
 */
public final class PlaceChildrenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final androidx.constraintlayout.compose.Measurer2 $measurer;
   public final List $measurables;
   public final Map $placeables;

   public PlaceChildrenLambda(androidx.constraintlayout.compose.Measurer2 $measurer, List $measurables, Map $placeables) {
      super(1);
      this.$measurer = $measurer;
      this.$measurables = $measurables;
      this.$placeables = $placeables;
   }

   public final void invoke(androidx.compose.ui.layout.Placeable.PlacementScope $this$layout) {
      this.$measurer.performLayout($this$layout, this.$measurables, this.$placeables);
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((androidx.compose.ui.layout.Placeable.PlacementScope)p1);
      return Unit.INSTANCE;
   }
}
