/*
 * Placement block handed to layout by the inline ConstraintLayout measure policy. When Compose
 * places the children, it passes in the PlacementScope, and the Measurer2 positions the
 * measurables using the placeables map filled during that same measure pass.
 */
package app.home.ui;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;

public final class BodyContentLambda extends Lambda implements kotlin.jvm.functions.Function1 {
   public final androidx.constraintlayout.compose.Measurer2 scope;
   public final List measurables;
   /**
    * Filled by performMeasure before this lambda is created, so it must not be cleared between
    * measuring and placing.
    */
   public final Map placeables;

   public BodyContentLambda(androidx.constraintlayout.compose.Measurer2 scope, List measurables, Map placeables) {
      super(1);
      this.scope = scope;
      this.measurables = measurables;
      this.placeables = placeables;
   }

   public final void placeContent(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
      this.scope.performLayout(placementScope, this.measurables, this.placeables);
   }

   @Override
   public Object invoke(Object o) {
      this.placeContent((androidx.compose.ui.layout.Placeable.PlacementScope) o);
      return kotlin.Unit.INSTANCE;
   }
}
