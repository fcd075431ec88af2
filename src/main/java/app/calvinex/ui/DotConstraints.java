/*
 * Constraint block for the body text in KeyHighlightItem, where the anchor is the title: it places
 * the element 8 dp below the anchor's bottom and aligns its start with the anchor's start.
 */
package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ComposeBridge;

public final class DotConstraints extends Lambda implements Function1 {
   public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor;

   public DotConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
      super(1);
      this.anchor = anchor;
   }

   public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      ComposeBridge.linkToDefault(scope.getTop(), this.anchor.getBottom(), ComposeBridge.dp((float)8), 0.0F, 4, (Object)null);
      ComposeBridge.linkToDefault(scope.getStart(), this.anchor.getStart(), 0.0F, 0.0F, 6, (Object)null);
      // Start comes from the anchor but end comes from the parent; fill-to-constraints width then
      // makes the text take exactly the span between those two edges and wrap inside it.
      ComposeBridge.linkToDefault(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object)null);
      scope.setWidth(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object arg) {
      // invoke is the Function1 entry point that constrainAs calls; it casts the argument to
      // ConstrainScope and returns Unit.
      this.applyConstraints((androidx.constraintlayout.compose.ConstrainScope)arg);
      return Unit.INSTANCE;
   }
}
