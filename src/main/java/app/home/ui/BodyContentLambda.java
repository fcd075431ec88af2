package app.home.ui;

import java.util.List;
import java.util.Map;

import p2.v0_2;

import p40.v_2;

/**
 * Placement step of the layout. It places the children from the map that was filled for the same
 * list during measurement.
 */
public final class BodyContentLambda extends v_2 implements o40.l_2 {
   public final w3.z_2 scope;
   public final List measurables;
   public final Map placeables;

   public BodyContentLambda(w3.z_2 scope, List measurables, Map placeables) {
      super(1);
      this.scope = scope;
      this.measurables = measurables;
      this.placeables = placeables;
   }

   public final void placeContent(v0_2.a_2 placementScope) {
      this.scope.h(placementScope, this.measurables, this.placeables);
   }

   @Override
   public Object invoke(Object o) {
      this.placeContent((v0_2.a_2) o);
      return a40.n0_2.a;
   }
}
