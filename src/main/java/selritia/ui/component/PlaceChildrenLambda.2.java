package selritia.ui.component;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import p2.v0_2;

/**
 * Placement step handed to layout. It places the same measurables using the placeables map filled
 * while measuring, so both must come from one measure pass.
 */
public final class PlaceChildrenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final androidx.constraintlayout.compose.Measurer $measurer;
   public final List $measurables;
   public final Map $placeables;

   public PlaceChildrenLambda(androidx.constraintlayout.compose.Measurer $measurer, List $measurables, Map $placeables) {
      super(1);
      this.$measurer = $measurer;
      this.$measurables = $measurables;
      this.$placeables = $placeables;
   }

   public final void invoke(v0_2.a_2 $this$layout) {
      this.$measurer.h($this$layout, this.$measurables, this.$placeables);
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((v0_2.a_2)p1);
      return Unit.INSTANCE;
   }
}
