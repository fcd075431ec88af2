/*
 * Constraint block for the description column, which sits below the headline and left of the
 * image. The headline and image references are captured at construction. Each invoke links the top
 * to the headline's bottom and the end to the image's start, both with an 8 dp gap. It links the
 * start to the parent's start with no gap, then makes the width fill the space between start and
 * end.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ComposeBridge;

public final class DescriptionConstraints extends Lambda implements Function1 {
   public final ConstrainedLayoutReference headlineRef;
   public final ConstrainedLayoutReference imageRef;

   /**
    * Both references must come from the same createRefs call as the element this block is applied
    * to. The caller rebuilds the block whenever either reference changes.
    */
   public DescriptionConstraints(ConstrainedLayoutReference headlineRef, ConstrainedLayoutReference imageRef) {
      super(1);
      this.headlineRef = headlineRef;
      this.imageRef = imageRef;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      androidx.constraintlayout.compose.HorizontalAnchorable topAnchor = $this$constrainAs.getTop();
      androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor headlineBottom = headlineRef.getBottom();
      // One value serves both the top gap and the end gap, so changing it moves the column down
      // and away from the image together.
      float spacing = 8;
      ComposeBridge.linkToDefault(topAnchor, headlineBottom, ComposeBridge.dp(spacing), 0.0F, 4, null);
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getEnd(), imageRef.getStart(), ComposeBridge.dp(spacing), 0.0F, 4, null);
      // The column's width becomes the span from parent start to 8 dp before the image's start,
      // instead of its content width.
      $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
