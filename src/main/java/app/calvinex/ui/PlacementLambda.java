package app.calvinex.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import p2.v0_2;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer;

/**
 * Places the children after a measure pass. placements is the same map that pass filled, so this
 * must run only after it.
 */
public final class PlacementLambda extends Lambda implements Function1 {
   public final Measurer state;
   public final List placeables;
   public final Map placements;

   public PlacementLambda(Measurer state, List placeables, Map placements) {
      super(1);
      this.state = state;
      this.placeables = placeables;
      this.placements = placements;
   }

   public final void placeItems(v0_2.a_2 placementScope) {
      this.state.h(placementScope, this.placeables, this.placements);
   }

   @Override
   public Object invoke(Object arg) {
      this.placeItems((v0_2.a_2)arg);
      return Unit.INSTANCE;
   }
}
