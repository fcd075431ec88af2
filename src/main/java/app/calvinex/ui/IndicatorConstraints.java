/*
 * Constraint block for the 1 dp vertical line in KeyHighlightItem, anchored to the icon: the
 * line's start and end follow the icon's start and end so it sits under the icon, and its bottom
 * reaches the parent's bottom.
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

public final class IndicatorConstraints extends Lambda implements Function1 {
   /**
    * KeyHighlightItem passes its isFirst flag here, so only the first item takes the expanded
    * branch.
    */
   public final boolean expanded;
   public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor;

   public IndicatorConstraints(boolean expanded, androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
      super(1);
      this.expanded = expanded;
      this.anchor = anchor;
   }

   public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      // When expanded, the top starts 8 dp below the anchor's top, so the line does not reach
      // above the icon; otherwise it starts at the parent's top and spans the full item height.
      if (this.expanded) {
         ComposeBridge.linkToDefault(scope.getTop(), this.anchor.getTop(), ComposeBridge.dp((float)8), 0.0F, 4, (Object)null);
      } else {
         ComposeBridge.linkToDefault(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, (Object)null);
      }

      ComposeBridge.linkToDefault(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F, 6, (Object)null);
      ComposeBridge.linkToDefault(scope.getStart(), this.anchor.getStart(), 0.0F, 0.0F, 6, (Object)null);
      ComposeBridge.linkToDefault(scope.getEnd(), this.anchor.getEnd(), 0.0F, 0.0F, 6, (Object)null);
      // Fill-to-constraints height makes the line exactly as tall as the span between its top and
      // bottom links.
      scope.setHeight(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((androidx.constraintlayout.compose.ConstrainScope)arg);
      return Unit.INSTANCE;
   }
}
